/*
 * Checks CryptoHelper's byte helpers: hex parsing at two characters per byte in either case,
 * padding a short input to a 16-byte block, and one-bit doubling of a 16-byte block.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class CryptoHelperTest {
    @Test
    public void hexToBytesReadsPairsAndIgnoresAnOddTrailingCharacter() {
        assertArrayEquals(new byte[]{0x0a, (byte) 0xff, 0x10}, CryptoHelper.hexToBytes("0aFF10"));
        // In "abc" only the pair "ab" is read and the lone 'c' is dropped; an empty string gives
        // an empty array.
        assertArrayEquals(new byte[]{(byte) 0xab}, CryptoHelper.hexToBytes("abc"));
        assertArrayEquals(new byte[0], CryptoHelper.hexToBytes(""));
    }

    @Test(expected = NumberFormatException.class)
    public void hexToBytesRejectsANonHexPair() {
        CryptoHelper.hexToBytes("zz");
    }

    @Test
    public void padAndDoubleBlock() {
        byte[] padded = CryptoHelper.padBlock(new byte[]{1, 2});
        // Padding writes 0x80 right after the data, then zeros up to 16 bytes.
        assertArrayEquals(new byte[]{1, 2, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, padded);
        // Top bits set in bytes 0 and 1 test both the bit that leaves and the carry between bytes:
        // byte 0 becomes 0x00 plus the 1 carried from byte 1.
        byte[] top = new byte[16];
        top[0] = (byte) 0x80;
        top[1] = (byte) 0x80;
        byte[] doubled = CryptoHelper.doubleBlock(top);
        // The top bit leaves, the next byte's top bit carries in, and 0x87 is folded into the end.
        assertArrayEquals(new byte[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0x87}, doubled);
    }
}
