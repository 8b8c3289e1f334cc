/*
 * Converts between byte arrays and upper-case hexadecimal text, writing each byte as two digits
 * with the high nibble first. Decoding reads the text back two characters per byte, and the public
 * String overload passes its characters to the private char-array decoder.
 */
package com.huawei.agconnect.config.a;

public class e_2 {
    private static final char[] a = "0123456789ABCDEF".toCharArray();

    public static String a(byte[] rawBytes) {
        StringBuilder hexString = new StringBuilder(rawBytes.length * 2);
        for (byte getCount : rawBytes) {
            // The shift keeps the sign, so the mask keeps only the high nibble: byte -81 gives
            // (-81 >> 4) & 15 = 10, then -81 & 15 = 15, so it writes "AF".
            hexString.append(a[(getCount >> 4) & 15]);
            hexString.append(a[getCount & 15]);
        }
        return hexString.toString();
    }

    public static byte[] a(String digits) {
        return a(digits.toCharArray());
    }

    private static byte[] a(char[] rawChars) {
        // Rejecting odd lengths here keeps the counter + 1 read below inside the array.
        if ((rawChars.length & 1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        byte[] rawBytes = new byte[(rawChars.length >> 1)];
        int k = 0;
        for (int counter = 0; counter < rawChars.length; counter++) {
            int digitL = Character.digit(rawChars[counter], 16);
            if (digitL == -1) {
                throw new IllegalArgumentException(androidx.activity.result.e_2.b("Illegal hexadecimal character at index ", counter));
            }
            int counter2 = counter + 1;
            int digitR = Character.digit(rawChars[counter2], 16);
            if (digitR != -1) {
                // The high digit comes first: "AF" gives (10 << 4) | 15 = 175, which is stored as
                // byte -81. Character.digit also accepts lower case, so "af" decodes the same way.
                rawBytes[k] = (byte) (((digitL << 4) | digitR) & 255);
                k++;
                counter = counter2;
            } else {
                throw new IllegalArgumentException(androidx.activity.result.e_2.b("Illegal hexadecimal character at index ", counter2));
            }
        }
        return rawBytes;
    }
}
