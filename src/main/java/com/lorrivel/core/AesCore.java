/*
 * Computes the AES S-box, its inverse, the round constants and four tables in the static
 * initializer. Each table maps a byte through the inverse S-box and then the InvMixColumns
 * coefficients. expandKey runs the AES-128 key expansion and reorders the round keys for the
 * equivalent inverse cipher, reusing the tables so that only InvMixColumns is applied to the inner
 * keys. splitIntoBitPairs is a separate helper that cuts a word into 2-bit fields.
 */
package com.lorrivel.core;

/**
 * AES S-box, inverse S-box, inverse cipher tables, round constants and the
 * key schedule for decryption.
 */
public final class AesCore {

  /**
   * Filled in the static block as the inverse of SBOX.
   */
  static final byte[] INV_SBOX = new byte[0x100];

  private static byte[] SBOX = new byte[0x100] ;
  /**
   * TABLE1 to TABLE3 are TABLE0 rotated right by 8, 16 and 24 bits, one table for each byte
   * position in a column.
   */
  static final int[] TABLE0 = new int[0x100],
                     TABLE1 = new int[0x100],
                     TABLE2 = new int[0x100],
                     TABLE3 = new int[0x100];

  /**
   * Ten constants, enough for AES-128's ten rounds; each one sits in the top byte of a word.
   */
  private static int[] RCON = new int[10];
  
  /**
   * Splits a 32 bit word into four pairs of 2 bits (least significant bits first) 
   * @param word     The 32 bit word
   * @return         Array of four 2 bit pair array
   */
  public static byte[][] splitIntoBitPairs(int word)  {
    byte[][] b = new byte[4][];
    int byteValue;
    for (int i = 0; i < 4; i++) {
      // i<<3 selects byte i, low byte first, and that byte's 8 bits are cut into four 2-bit
      // fields. For example, word 0x1B gives b[0] = {3, 2, 1, 0}.
      byteValue = word >>> (i<<3);
      b[i] = new byte[] {(byte) (byteValue & 0x03), (byte) ((byteValue >> 2) & 0x03),
                         (byte) ((byteValue >> 4) & 0x03),  (byte) ((byteValue >> 6) & 0x03)
                        } ; 
    }
    
    return b;
  }

  /**
   * Expands the AES key into the round keys for decryption, last round first,
   * with InvMixColumns applied to the inner round keys.
   */
  static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException
  {
    // Only 16-byte keys are accepted, and rounds must not exceed 10, since RCON holds ten
    // constants and a larger count would index past it.
    if (key.length != 16)
      throw new IllegalArgumentException();
    
    // N is the number of schedule words: (10 + 1) * 4 = 44 for AES-128.
    int Nk = key.length >> 2, N = (rounds + 1) << 2; 
    int[]  w = new int[N];

    for (int i = 0, k = 0; i < Nk; i++) {
        // Big-endian packing. key[k] needs no mask because its sign-extended bits are shifted out
        // past bit 31.
        w[i] = key[  k]<<0x18        | (key[k+1] & 0xFF)<<0x10
             | (key[k+2] & 0xFF)<<8  | (key[k+3] & 0xFF);
        k += 4;
    }

    for (int i = Nk, round = 0; i < w.length; ) {
      int t = w[i - 1];
      if (i % Nk == 0) {
        // RotWord and SubWord in one step: the byte at bits 16 to 23 moves to the top, and the old
        // top byte moves to the bottom.
        t = ((SBOX[(t >>> 0x10) & 0xFF] << 0x18) | ((SBOX[(t >>> 0x08) & 0xFF] & 0xFF) << 0x10) 
           | ((SBOX[ t          & 0xFF ] & 0xFF) << 0x08) | (SBOX[t >>> 0x18] & 0xFF));
        t ^= RCON[round];
        ++round;
      }

      // w[i++ - Nk] reads the word Nk places back and advances i in the same expression.
      w[i] = t ^ w[i++ - Nk];
    }

    if (key.length != 16)
      throw new IllegalArgumentException();

    // mod holds the schedule reversed, last round key first, so decryption can walk it forward.
    int[] mod = new int[w.length];
    int idx = rounds << 2;
    mod[0] = w[idx];
    mod[1] = w[idx + 1];
    mod[2] = w[idx + 2];
    mod[3] = w[idx + 3];
    idx -= 4;
    
    int i = 4;
    for (int r = 1; r < rounds; r++) {
      int t = w[idx];
      // SBOX cancels the inverse S-box folded into the tables, so TABLE0[SBOX[b]] is the
      // InvMixColumns output for b itself, and XORing the four lookups gives InvMixColumns of the
      // whole word.
      mod[i] = TABLE0[SBOX[t >>> 0x18] & 0xFF] ^ TABLE1[SBOX[(t >>> 0x10) & 0xFF] & 0xFF]
        ^ TABLE2[SBOX[(t >>> 8) & 0xFF] & 0xFF] ^ TABLE3[SBOX[t & 0xFF] & 0xFF];

      t = w[idx + 1];
      mod[i + 1] = TABLE0[SBOX[t >>> 0x18] & 0xFF] ^ TABLE1[SBOX[(t >>> 0x10) & 0xFF] & 0xFF]
        ^ TABLE2[SBOX[(t >>> 8) & 0xFF] & 0xFF] ^ TABLE3[SBOX[t & 0xFF] & 0xFF];

      t = w[idx + 2];
      mod[i + 2] = TABLE0[SBOX[t >>> 0x18] & 0xFF] ^ TABLE1[SBOX[(t >>> 0x10) & 0xFF] & 0xFF]
        ^ TABLE2[SBOX[(t >>> 8) & 0xFF] & 0xFF] ^ TABLE3[SBOX[t & 0xFF] & 0xFF];

      t = w[idx + 3];
      mod[i + 3] = TABLE0[SBOX[t >>> 0x18] & 0xFF] ^ TABLE1[SBOX[(t >>> 0x10) & 0xFF] & 0xFF]
        ^ TABLE2[SBOX[(t >>> 8) & 0xFF] & 0xFF] ^ TABLE3[SBOX[t & 0xFF] & 0xFF];

      i += 4;
      idx -= 4;
    }

    // The cipher key words w[0..3] go last without InvMixColumns, as the final decryption round
    // key.
    mod[i] = w[idx];
    mod[i + 1] = w[idx + 1];
    mod[i + 2] = w[idx + 2]; 
    mod[i + 3] = w[idx + 3]; 
    
    return mod;
  }

  static {
    for (int sboxi = 1, sboxp = 1; ; ) {
      // On each pass sboxp is multiplied by 3 in GF(2^8) (x ^ 2x, reduced by 0x1B) while sboxi is
      // divided by 3, so sboxi stays the multiplicative inverse of sboxp.
      sboxp = (byte)(sboxp ^ (byte)(sboxp << 1) ^ (((sboxp & 0x80) != 0) ? 0x1b : 0x00) );
      sboxi = (byte)(sboxi ^ (byte)(sboxi << 1)); 
      sboxi = (byte)(sboxi ^ (byte)(sboxi << 2)); 
      sboxi = (byte)(sboxi ^ (byte)(sboxi << 4)) ; 
      sboxi = (byte)(sboxi ^ (((sboxi & 0x80) != 0) ? 0x09 : 0x00)) ;

      int invByte = sboxi & 0xFF;
      // Affine step: the inverse is XORed with 0x63 and with its left rotations by 1 to 4 bits;
      // bits above 8 are dropped by the byte cast.
      SBOX[sboxp & 0xFF]  = (byte)(sboxi ^ 0x63 ^ (invByte << 1 | invByte >> 7) ^ (invByte << 2 | invByte >> 6)
                                   ^ (invByte << 3 | invByte >> 5) ^ (invByte >> 4 | invByte << 4));
      // Multiplying by 3 visits all 255 nonzero values before returning to 1, so every nonzero
      // entry is filled; 0 has no inverse and is set to 0x63 directly.
      if ((sboxp & 0xFF) == 0x01) {
        SBOX[0x00] = 0x63 ;
        break ;
      }
    }
    
    for (int i = 0; i < 0x100; i++)  {
      int sBoxValue = SBOX[i] & 0xFF ;
      INV_SBOX[sBoxValue] = (byte)i ;
      
      // Doubling in GF(2^8), reduced by the AES polynomial 0x11B when bit 8 is set.
      int times2 = i << 1;
      if (times2 >= 0x100)
        times2 ^= 0x11B;
      int times4 = times2 << 1;
      if (times4 >= 0x100)
        times4 ^= 0x11B;
      int times8 = times4 << 1;
      if (times8 >= 0x100)
        times8 ^= 0x11B;
      int times9 = times8 ^ i;
      
      // InvMixColumns coefficients 0E, 09, 0D, 0B
      int Value = (times2 ^ times4 ^ times8) << 24
                   | times9 << 16 
                   | (times9 ^ times4) << 8
                   | (times9 ^ times2) ;

      // Indexed by the S-box output, so one lookup applies the inverse S-box and InvMixColumns
      // together.
      TABLE0[sBoxValue] = Value;
      TABLE1[sBoxValue] = (Value)>>>8  | (Value)<<24;
      TABLE2[sBoxValue] = (Value)>>>16  | (Value)<<16;
      TABLE3[sBoxValue] = (Value)<<8  | (Value)>>>24;
    }

    // The constants double in GF(2^8): 1, 2, 4 and so on up to 0x80, then 0x1B, then 0x36.
    RCON[0] = 1 << 0x18;
    for (int rc = 1, i = 1; i < RCON.length; i++) {
       rc <<= 1;
       if (rc >= 0x100)
         rc ^= 0x11B;
       RCON[i] = rc << 0x18;
    }
  }
}
