// Stand-in for Firebase encoders' EncodingException: an object that cannot be encoded.
package com.google.firebase.encoders;

public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
