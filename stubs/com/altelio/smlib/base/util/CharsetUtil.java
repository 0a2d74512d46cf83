// Stand-in for smlib's CharsetUtil: the charset text is read and written in.
package com.altelio.smlib.base.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CharsetUtil {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
