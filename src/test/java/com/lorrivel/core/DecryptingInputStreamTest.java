/*
 * Tests DecryptingInputStream against encrypt, an in-test encoder of its format. encrypt pads to
 * 8-byte blocks with the pad count and optionally chains each block on the previous ciphertext,
 * starting from the IV. It then runs TEA-style rounds under four key words chosen by whether
 * checksum is zero. Cases cover round trips, round clamping, broken input, and read, skip and
 * available agreeing.
 */
package com.lorrivel.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;

public class DecryptingInputStreamTest {
    /**
     * The short cast sign-extends, so DELTA is -25033 and DELTA * j wraps as an int.
     */
    private static final int DELTA = (short) 0x9E37;
    private static final int CHAINED = 3;
    private static final int[] KEY = {0x01234567, 0x89abcdef};
    private static final byte[] IV = {9, 8, 7, 6, 5, 4, 3, 2};

    @Test
    public void roundTripsEveryPaddingInBothModesAndKeyDerivations() throws IOException {
        for (int mode : new int[] {CHAINED, 0}) {
            for (int checksum : new int[] {0, 0x5eed1234}) {
                // Lengths 0 to 17 produce every pad from 1 to 8, with a whole pad block for 0, 8
                // and 16, over up to three blocks.
                for (int n = 0; n <= 17; n++) {
                    byte[] plain = plain(n);
                    byte[] cipher = encrypt(plain, checksum, 9, mode);
                    assertArrayEquals("mode " + mode + " checksum " + checksum + " length " + n,
                            plain, readAll(open(cipher, checksum, 9, mode)));
                }
            }
        }
    }

    @Test
    public void roundsAreClampedTo5Through16() throws IOException {
        byte[] plain = plain(20);
        // Encrypting with 5 and 16 rounds but opening with 2 and 40 decrypts only if the stream
        // clamps those counts.
        assertArrayEquals(plain, readAll(open(encrypt(plain, 0, 5, CHAINED), 0, 2, CHAINED)));
        assertArrayEquals(plain, readAll(open(encrypt(plain, 0, 16, CHAINED), 0, 40, CHAINED)));
    }

    @Test
    public void truncatedBlockAndEmptyInputAreRefused() throws IOException {
        byte[] cipher = encrypt(plain(10), 0, 16, CHAINED);
        // Dropping 3 of the 16 bytes leaves 13, not a whole number of blocks.
        InputStream truncated = open(Arrays.copyOf(cipher, cipher.length - 3), 0, 16, CHAINED);
        assertThrows(IllegalStateException.class, () -> readAll(truncated));
        InputStream empty = open(new byte[0], 0, 16, CHAINED);
        assertThrows(IllegalStateException.class, empty::read);
    }

    @Test
    public void bulkReadSkipAndAvailableAgreeWithRead() throws IOException {
        int n = 21;
        byte[] plain = plain(n);
        byte[] cipher = encrypt(plain, 0x77, 16, CHAINED);

        InputStream in = open(cipher, 0x77, 16, CHAINED);
        for (int i = 0; i < n; i++) {
            // available counts only what is left of the current decrypted block. With 21 bytes it
            // gives 8 at index 0, 5 at index 3, and 5 at index 16, where the last block holds 5
            // plain bytes.
            assertEquals("at " + i, Math.min(8 - i % 8, n - i), in.available());
            assertEquals(plain[i], (byte) in.read());
        }
        assertEquals(0, in.available());
        assertEquals(-1, in.read());

        in = open(cipher, 0x77, 16, CHAINED);
        byte[] buf = new byte[n + 2];
        int off = 2;
        for (int len : new int[] {3, 7, 9}) {
            assertEquals(len, in.read(buf, off, len));
            off += len;
        }
        // After 3 + 7 + 9 = 19 bytes only 2 remain, so asking for 5 returns 2.
        assertEquals(2, in.read(buf, off, 5));
        assertEquals(-1, in.read(buf, 0, 5));
        assertArrayEquals(plain, Arrays.copyOfRange(buf, 2, n + 2));

        in = open(cipher, 0x77, 16, CHAINED);
        assertEquals(10, in.skip(10));
        assertEquals(plain[10], (byte) in.read());
        assertEquals(n - 11, in.skip(100));
        assertEquals(0, in.skip(1));
        assertEquals(-1, in.read());
    }

    private static byte[] plain(int n) {
        byte[] p = new byte[n];
        for (int i = 0; i < n; i++) {
            p[i] = (byte) (i * 37 + 11);
        }
        return p;
    }

    private static InputStream open(byte[] cipher, int checksum, int rounds, int mode) throws IOException {
        return new DecryptingInputStream(new ByteArrayInputStream(cipher), KEY, checksum, IV, rounds, mode);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        return out.toByteArray();
    }

    private static byte[] encrypt(byte[] plain, int checksum, int rounds, int mode) {
        // Packs KEY[0] high and KEY[1] low; the mask stops the negative 0x89abcdef from
        // sign-extending over KEY[0].
        long k = (long) KEY[0] << 32 | (KEY[1] & 0xFFFFFFFFL);
        long spread = k >> 3;
        // With checksum 0 the words come from the packed key: DELTA * spread is a long product
        // whose high 32 bits are kept, and spread + DELTA keeps its low 32 bits.
        int[] kw = checksum == 0
                ? new int[] {KEY[1], (int) (DELTA * spread >> 32), KEY[0], (int) (spread + DELTA)}
                : new int[] {KEY[1], KEY[1] * checksum, KEY[1] ^ checksum, KEY[0]};
        // Pad runs from 1 to 8: 10 bytes get six bytes of 6, and 16 bytes get a full extra block
        // of 8s.
        int pad = 8 - plain.length % 8;
        byte[] out = Arrays.copyOf(plain, plain.length + pad);
        Arrays.fill(out, plain.length, out.length, (byte) pad);
        ByteBuffer b = ByteBuffer.wrap(out);
        byte[] prev = IV.clone();
        for (int off = 0; off < out.length; off += 8) {
            if (mode == CHAINED) {
                for (int i = 0; i < 8; i++) {
                    out[off + i] ^= prev[i];
                }
            }
            int z = b.getInt(off);
            int y = b.getInt(off + 4);
            for (int j = 1; j <= rounds; j++) {
                int sum = DELTA * j;
                z += ((y << 4) + kw[0]) ^ (sum + y) ^ ((y >>> 5) + kw[1]);
                y += (sum + z) ^ ((z << 4) + kw[2]) ^ ((z >>> 5) + kw[3]);
            }
            b.putInt(off, z).putInt(off + 4, y);
            // Copies the block just written, so the next block chains on ciphertext, not
            // plaintext.
            prev = Arrays.copyOfRange(out, off, off + 8);
        }
        return out;
    }
}
