// Stand-in for the vision SDK's internal j0_2 (not served by any registry).
package com.google.android.gms.internal.vision;

import vision.text.Instantiator;

// Makes a new, empty message of the default instance's class.
public class j0_2 implements Instantiator {
    @Override
    public Object create(Object defaultInstance) {
        try {
            return defaultInstance.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
