package app.ads;

import com.google.android.gms.internal.ads.zzdym;
import com.google.android.gms.internal.ads.zzfaw;

import org.json.JSONException;

public interface ThrowingConverter<I, O> {
    O apply(I i) throws zzdym, zzfaw, JSONException;
}
