/*
 * Checks AesCore.expandKey on the standard's AES-128 example key: the schedule must come back in
 * decryption order, with the cipher key last and the inner round keys passed through
 * InvMixColumns, while both ends stay untransformed. Expected inner words are rebuilt by a small
 * GF(2^8) InvMixColumns rather than written out, and two further tests cover key-size refusal and
 * the bit-pair split.
 */
package com.lorrivel.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.HexFormat;
import org.junit.Test;

public class AesCoreTest {
    private static final byte[] FIPS_KEY = HexFormat.of().parseHex("2b7e151628aed2a6abf7158809cf4f3c");

    @Test
    public void expandKeyGivesDecryptionScheduleLastRoundFirst() {
        int[] rk = AesCore.expandKey(FIPS_KEY, 10);
        // Eleven round keys of four words each for 10 rounds.
        assertEquals(44, rk.length);
        assertArrayEquals(new int[] {0xd014f9a8, 0xc9ee2589, 0xe13f0cc8, 0xb6630ca6}, words(rk, 0));
        assertArrayEquals(new int[] {0x2b7e1516, 0x28aed2a6, 0xabf71588, 0x09cf4f3c}, words(rk, 10));
        // Slot 1 holds forward round key 9 and slot 9 holds forward round key 1, each put through
        // InvMixColumns; slot 0 holds the last forward key as is.
        assertArrayEquals(invMixColumns(0xac7766f3, 0x19fadc21, 0x28d12941, 0x575c006e), words(rk, 1));
        assertArrayEquals(invMixColumns(0xead27321, 0xb58dbad2, 0x312bf560, 0x7f8d292f), words(rk, 2));
        assertArrayEquals(invMixColumns(0xa0fafe17, 0x88542cb1, 0x23a33939, 0x2a6c7605), words(rk, 9));
    }

    @Test
    public void expandKeyRefusesA24ByteKey() {
        // A 24-byte key is refused even when given its matching 12 rounds.
        assertThrows(IllegalArgumentException.class, () -> AesCore.expandKey(new byte[24], 12));
    }

    @Test
    public void splitIntoBitPairsTakesBytesAndPairsLeastSignificantFirst() {
        // Row i is byte i counted from the least significant. 0x93 is 10 01 00 11 in pairs, which
        // read from the low end gives 3, 0, 1, 2, and the top byte 0xb4 gives 0, 1, 3, 2.
        byte[][] expected = {{3, 0, 1, 2}, {2, 3, 0, 1}, {1, 3, 2, 0}, {0, 1, 3, 2}};
        assertArrayEquals(expected, AesCore.splitIntoBitPairs(0xb42d4e93));
    }

    private static int[] words(int[] rk, int round) {
        return Arrays.copyOfRange(rk, 4 * round, 4 * round + 4);
    }

    /**
     * Each int is one column with row 0 in its top byte; each output byte is one row of the
     * inverse MixColumns matrix dotted with that column in GF(2^8).
     */
    private static int[] invMixColumns(int... columns) {
        int[][] m = {{14, 11, 13, 9}, {9, 14, 11, 13}, {13, 9, 14, 11}, {11, 13, 9, 14}};
        int[] out = new int[columns.length];
        for (int c = 0; c < columns.length; c++) {
            for (int row = 0; row < 4; row++) {
                int v = 0;
                for (int i = 0; i < 4; i++) {
                    v ^= mul(m[row][i], columns[c] >>> (24 - 8 * i) & 0xff);
                }
                out[c] |= v << (24 - 8 * row);
            }
        }
        return out;
    }

    /**
     * Shift-and-add multiply in GF(2^8), reducing by 0x11b whenever a reaches bit 8; e.g. mul(2,
     * 0x80) shifts a up to 0x100, which reduces to 0x1b and is the product.
     */
    private static int mul(int a, int b) {
        int p = 0;
        for (; b != 0; b >>= 1) {
            if ((b & 1) != 0) {
                p ^= a;
            }
            a <<= 1;
            if ((a & 0x100) != 0) {
                a ^= 0x11b;
            }
        }
        return p;
    }
}
