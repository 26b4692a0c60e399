/*
 * Wraps a byte stream, reads it in 8-byte blocks and decrypts each block before handing its bytes
 * out. fillBuffer is the only place that reads and decrypts; every public read method calls it
 * first and then serves bytes from block between blockPos and blockLength. One byte is always read
 * ahead so the last block can be recognized, and only that block is trimmed, using its last byte
 * as the padding length. The key words and round count are fixed in the constructor, and in
 * CHAINED mode iv carries state from one block to the next.
 */
package com.lorrivel.core;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A FilterInputStream that decrypts 8 byte blocks with a TEA variant. In mode {@link #CHAINED}
 * each block is also XORed with the previous cipher block (starting with the IV).
 * The last byte of the final block holds the padding length.
 */
public final class DecryptingInputStream extends FilterInputStream {
  /**
   * (sqrt(5) - 1) * 2^15 is about 40503.48. The int cast gives 40503 and the short cast wraps it
   * to -25033, so the round sums are negative.
   */
  private static final short DELTA = (short) (int) ((Math.sqrt(5.0) - 1.0) * Math.pow(2.0, 15.0));
  private static final int CHAINED = 3;
  /**
   * Integer.MAX_VALUE means no look-ahead byte has been read yet; a real read() result is always
   * -1 to 255.
   */
  private int firstByte = Integer.MAX_VALUE;
  private int mode;
  private int counter = 1;
  private final int counterMin, counterMax;

  /**
   * Holds the current plaintext block. blockPos is the next byte to return, and blockLength is how
   * many of the 8 bytes are data.
   */
  private byte block[] = new byte[8];
  private byte iv[] = new byte[8];
  private byte savedIv[] = new byte[8];
  private int keyWord0, keyWord1, keyWord2, keyWord3;
  private int rounds;
  private int blockPos = 8;
  private int blockLength = 8;
  
  private void decryptBlock() {
    // The cipher block is saved before decryption because it becomes the chaining value for the
    // next block.
    if (mode == CHAINED)
      System.arraycopy(block, 0, savedIv, 0, block.length);
    
    // Bytes 0 to 3 and 4 to 7 form two big-endian words.
    int z = (block[0]<<24 & 0xff<<24)
            + (block[1]<<16 & 0xff<<16) + (block[2]<<8 & 0xff<<8) 
            + (block[3] & 0xff);    
    int y = (block[4]<<24 & 0xff<<24)
            + (block[5]<<16 & 0xff<<16) + (block[6]<<8 & 0xff<<8) 
            + (block[7] & 0xff);  

    int sum;

    for (int i = 0; i < rounds; i++) {
      // The sum counts down from rounds * DELTA to DELTA; with 16 rounds, the first pass uses 16 *
      // DELTA.
      sum = DELTA * (rounds - i);
      // In each pass y is updated before z; y uses keyWord2 and keyWord3, and z uses keyWord0 and
      // keyWord1.
      y -= (sum + z) ^ ((z << 4) + keyWord2) ^ ((z >>> 5) + keyWord3);
      z -= ((y << 4) + keyWord0) ^ (sum + y) ^ ((y >>> 5) + keyWord1);
    }

    block[0] = (byte) (z >> 24 & 0xff);
    block[1] = (byte) (z >> 16 & 0xff);
    block[2] = (byte) (z >> 8 & 0xff);
    block[3] = (byte) (z & 0xff);

    block[4] = (byte) (y >> 24 & 0xff);
    block[5] = (byte) (y >> 16 & 0xff);
    block[6] = (byte) (y >> 8 & 0xff);
    block[7] = (byte) (y & 0xff);

    if (mode == CHAINED) {
      // XOR with the previous cipher block (the IV for the first block), then the saved cipher
      // block becomes the next IV.
      for (int i = 0; i < 8; i++)
        block[i] = (byte) (block[i] ^ iv[i]);
      System.arraycopy(savedIv, 0, iv, 0, savedIv.length); 
    }
  }
  
  private int fillBuffer()
  throws IOException {
    int len;
    // The first call primes the look-ahead byte.
    if (firstByte == Integer.MAX_VALUE)
      firstByte = in.read();
    
    // Runs only when the current block is used up; otherwise the existing block and length are
    // returned unchanged.
    if (blockPos == 8)  {
      block[0] = (byte) firstByte;
      // Arriving here with no look-ahead byte, as on an empty source, throws instead of signalling
      // end of stream.
      if  (firstByte < 0)
        throw new IllegalStateException("unexpected block size");

      len = 1;
      // in.read may return fewer bytes than asked for, so the loop keeps reading until it has 8
      // bytes or the source ends.
      do {
        int n = in.read(block, len, 8 - len);
        if (n <= 0)
          break;
        len += n;
      } while (len < 8);
      
      if (len < 8)
        throw new IllegalStateException("unexpected block size");
      
      if (counterMin == counterMax){
        decryptBlock();
      } else {
        if (counter <= counterMin)
          decryptBlock();
        
        if (counter < counterMax)
          counter++;
        else
          counter = 1;
      }          
      
      // The one-byte look-ahead is how the final block is detected: -1 here means this block was
      // the last.
      firstByte = in.read();
      blockPos = 0;
      // The final block drops its padding; for example, a last byte of 3 leaves 5 data bytes.
      blockLength = firstByte < 0 ? 8 - (block[7] & 0xff) : 8;
    }
    return blockLength;
  }
  
  /**
   * Construct a FilterInputStream that decrypts the cipher text read
   * from the given InputStream.
   */
  public DecryptingInputStream(InputStream in, int[] key, int checksum, byte iv[], int rounds, int blockMode)
  throws IOException {
    this(in, key, checksum, iv, rounds, blockMode, (byte) 0);
  }
  
  /**
   * 
   * @param in     - InputStream to process
   * @param key    - key[0] and key[1] form the 64 bit key material
   * @param checksum - mixed into the derived key words; 0 selects the DELTA based derivation
   * @param iv     - initialization vector, copied when blockMode is {@link #CHAINED}
   * @param rounds - number of loop rounds, clamped to the range 5 to 16
   * @param blockMode - {@link #CHAINED} enables chaining with the IV
   * @param unused - not used
   * @throws IOException
   */
  private DecryptingInputStream(InputStream in, int[] key, int checksum, byte iv[], int rounds, int blockMode, byte unused)
  throws IOException {
    // Buffered so that the one-byte look-ahead reads don't each reach the source.
    super(new BufferedInputStream(in, 4096));
    // Clamped to 5 to 16: for example, 3 becomes 5 and 20 becomes 16.
    this.rounds = Math.min(Math.max(rounds, 5), 16);
    this.mode = blockMode;
    
    if (mode == CHAINED)
      System.arraycopy(iv, 0, this.iv, 0, 8);
    
    // key[0] supplies the high 32 bits and key[1] the low 32 bits, each masked to stop sign
    // extension.
    long k = ((long)key[0] & 0xFFFFFFFFL)<<32 | ((long)key[1] & 0xFFFFFFFFL);   // key

    // With checksum 0, keyWord0 and keyWord2 are the low and high halves of k; the other two come
    // from k shifted arithmetically right by 3 and mixed with DELTA.
    if (checksum == 0) {
      keyWord0 = (int) k;
      long spread = k >> 3;
      keyWord1 = (int) (DELTA * spread >> 32);
      keyWord2 = (int) (k >> 32);
      keyWord3 = (int) (spread + DELTA);
    } else {
      keyWord0 = (int) k;
      // A nonzero checksum derives three words from the low half of k, and keyWord3 takes the high
      // half.
      keyWord1 = keyWord0 * checksum;
      keyWord2 = keyWord0 ^ checksum;
      keyWord3 = (int) (k >> 32);
    }
    
    counterMin = counterMax = 100;
  }
  
  @Override
  public final int read()
  throws IOException {
    // Returns -1 once the final block's data has been used up.
    fillBuffer();
    if (blockPos >= blockLength)
      return -1;
    return block[blockPos++] & 0xff;
  }
  
  @Override
  public final int read(byte[] b, int off, int len)
  throws IOException {
    int i = off;
    int end = off + len;
    for (; i < end; i++) {
      fillBuffer();
      if (blockPos >= blockLength)
        return i == off ? -1 : len - (end - i);
      else
        b[i] = block[blockPos++];
    }
    return len;
  }
  
  @Override
  public final long skip(long n)
  throws IOException {
    // Skips by reading, so skipped bytes are still decrypted and the chaining stays in step.
    long i = 0;
    while (i < n)
      if (read() == -1)
        break;
      else
        i++;
    return i;
  }
  
  @Override
  public final int available()
  throws IOException {
    // May read and decrypt the next block in order to report a count, and never reports more than
    // the rest of the current block.
    fillBuffer();
    return blockLength - blockPos;
  }
  
  @Override
  public final boolean markSupported()
  {
    // The position can't be rewound, because block, blockPos and the chaining iv only move
    // forward.
    return false;
  }
}
