/*
 * Encodes bytes to Base64 text with the standard 64-character alphabet and '=' padding, and
 * decodes such text back. encode walks the input three bytes at a time, writes a space after every
 * fifteen four-character groups, then handles a one- or two-byte tail. decode collects decodeTo's
 * output in a byte stream; decodeTo skips whitespace between groups, so the encoder's spaces
 * round-trip.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64
{
    private static final char cd64[] =
    		"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
    				.toCharArray();

    public static String encode(byte[] data)
    {

        int c;
        int len = data.length;
        StringBuffer ret = new StringBuffer(data.length * 3 / 2);
        int d = 0;
        // dlen is len rounded down to a multiple of three, so the loop covers only full triples
        // and leaves i at the first tail byte; empty input yields an empty string.
        int dlen = ((len) / 3) * 3;
        int cc = 0;
        int i = 0;

        for(i = 0; i <= dlen - 3; i += 3)
        {
            int result = ((data[i] & 0xff) << 16)
                    | ((data[i + 1] & 0xff) << 8) | (data[i + 2] & 0xff);

            ret.append(cd64[(result >> 18) & 0x3f]);
            ret.append(cd64[(result >> 12) & 0x3f]);
            ret.append(cd64[(result >> 6) & 0x3f]);
            ret.append(cd64[(result) & 0x3f]);

            // a space after every 15 groups
            cc = (cc + 1) % 15;
            if(cc == 0)
                ret.append(" ");
        }

        // d is always 0, so this tests how many bytes remain. Example: tail bytes 77 and 97 give c
        // = 5071104 and indices 19, 22 and 4, so the output is TWE=.
        if((i - d) == len - 2)
        {
            c = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8);
            ret.append(cd64[(c >> 18) & 0x3f]);
            ret.append(cd64[(c >> 12) & 0x3f]);
            ret.append(cd64[(c >> 6) & 0x3f]);
            ret.append("=");
        } else if((i - d) == len - 1)
        {
            c = ((data[i] & 0xff) << 16);
            ret.append(cd64[(c >> 18) & 0x3f]);
            ret.append(cd64[(c >> 12) & 0x3f]);
            ret.append("==");
        }

        return ret.toString();
    }

    /**
     * Maps an alphabet character back to its 6-bit value. '=' counts as 0 so padded groups still
     * combine, and any other character, whitespace included, throws.
     */
    private static int decodeChar(char code)
    {
        int result = 0;
        if(code >= 'A' && code <= 'Z')
        {
            result = code - 'A';
        } else if(code >= 'a' && code <= 'z')
        {
            result = code - 'a' + 26;
        } else if(code >= '0' && code <= '9')
        {
            result = code - '0' + 52;
        } else
        {
            switch(code)
            {
                case '+':
                    result = 62;
                    break;
                case '/':
                    result = 63;
                    break;
                case '=':
                    result = 0;
                    break;
                default:
                    throw new RuntimeException("unexpected code: " + code);
            }

        }
        return result;
    }

    public static byte[] decode(String s)
    {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try
        {
            decodeTo(s, bos);
        } catch(IOException e)
        {
            // The IOException from decodeTo is rethrown unchecked and without a message.
            throw new RuntimeException();
        }
        byte[] decodedBytes = bos.toByteArray();
        try
        {
            bos.close();
        } catch(IOException e)
        {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return decodedBytes;
    }

    private static void decodeTo(String s, OutputStream out) throws IOException
    {
        int inByteSize = 4;
        int c;
        int c0;
        int c1;
        int c2;
        int c3;
        int i;
        int len = s.length();

        for(i = 0; i < len; i += inByteSize)
        {

            // Characters up to ' ' are skipped only before a group, so the encoder's spaces are
            // ignored, but a space inside a group reaches decodeChar and throws.
            while(i < len && s.charAt(i) <= ' ')
                i++;

            if(i == len)
            {
                break;
            }
            {
                // Each group needs four characters; a shorter final group makes charAt throw
                // StringIndexOutOfBoundsException.
                c0 = decodeChar(s.charAt(i));
                c1 = decodeChar(s.charAt(i + 1));
                c2 = decodeChar(s.charAt(i + 2));
                c3 = decodeChar(s.charAt(i + 3));

                c = ((c0 << 18) + (c1 << 12) + (c2 << 6) + c3);
                out.write((c >> 16) & 0xff);

                // '=' in the third position means one byte and in the fourth means two. The break
                // ends the whole loop, so any text after the first padded group is ignored.
                // Example: TWE= writes 77 and 97.
                if(s.charAt(i + 2) == '=')
                    break;

                out.write((c >> 8) & 0xff);

                if(s.charAt(i + 3) == '=')
                    break;

                out.write((c) & 0xff);
            }
        }
    }
}
