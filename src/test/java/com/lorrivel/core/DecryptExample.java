/*
 * Runs under JUnit only as a manual tool. It reads the ciphertext and every parameter from system
 * properties, decrypts through DecryptingInputStream and prints the result as UTF-8, with no
 * assertions.
 */
package com.lorrivel.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HexFormat;
import org.junit.Test;

/**
 * Decrypts the hex (or -Dfile) given on the command line with DecryptingInputStream and prints the
 * text, e.g.
 * mvn -q test -Dtest=DecryptExample -Dhex=58d10a3c1d7e5686ec608b057d1793e0300a59c3779b77d9 -Dkey=01234567,89abcdef -Dchecksum=0 -Drounds=16 -Dmode=3 -Div=0011223344556677
 */
public class DecryptExample {
    @Test
    public void decrypt() throws Exception {
        String file = System.getProperty("file");
        // -Dfile takes precedence; -Dhex is read only when -Dfile is absent.
        byte[] cipher = file != null
                ? Files.readAllBytes(Paths.get(file))
                : HexFormat.of().parseHex(System.getProperty("hex"));
        String[] k = System.getProperty("key").split(",");
        // The key is two comma-separated hex words; parseUnsignedInt lets words above 7fffffff,
        // such as 89abcdef, land as negative ints.
        int[] key = {Integer.parseUnsignedInt(k[0].trim(), 16), Integer.parseUnsignedInt(k[1].trim(), 16)};
        // Long.decode accepts decimal, 0x or # hex, so -Dchecksum=0xffffffff parses before
        // intValue keeps its low 32 bits (-1).
        int checksum = Long.decode(System.getProperty("checksum", "0")).intValue();
        int rounds = Integer.parseInt(System.getProperty("rounds", "16"));
        int mode = Integer.parseInt(System.getProperty("mode", "3"));
        // Without -Div the IV is eight zero bytes.
        byte[] iv = HexFormat.of().parseHex(System.getProperty("iv", "0000000000000000"));
        try (InputStream in = new DecryptingInputStream(new ByteArrayInputStream(cipher), key, checksum, iv, rounds, mode)) {
            System.out.println(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
