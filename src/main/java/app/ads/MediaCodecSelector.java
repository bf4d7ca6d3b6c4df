/*
 * Lets callers walk the available codecs by index from 0 to `getCount()` and ask whether a MIME
 * type is supported with given capabilities.
 */
package app.ads;

import android.media.MediaCodecInfo;

public interface MediaCodecSelector {

  MediaCodecInfo getCodecInfoAt(int index);

  boolean isFallbackSupported();
  boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

  int getCount();

}
