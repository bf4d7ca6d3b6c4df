// Stand-in for Firebase encoders' JSON DataEncoder: writes an object as JSON.
package json;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;

public interface JsonEncoder {
    void encode(Object value, Writer writer) throws IOException, EncodingException;
}
