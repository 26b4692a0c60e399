/*
 * prepare returns a new array four chars longer than the input. It copies the input starting at
 * index 4 and leaves the first four chars at zero, and key and mode are not read. The public
 * fields are mutable state that no shown method reads.
 */
package com.lorrivel.state;

/**
 * Working state that the string decoders of the SDK pass to their reflective steps. The hidden
 * literals were stripped to "", so {@link #prepare} carries no key stream: it lays four header
 * chars before the given chars and decodes nothing, and a stripped literal comes out "".
 */
public final class CipherState {
    public int index;
    public int offset;
    public int key;
    public char current;
    public char previous;
    public int count;

    public static char[] prepare(long key, char[] chars, int mode) {
        char[] prepared = new char[4 + chars.length];
        System.arraycopy(chars, 0, prepared, 4, chars.length);
        return prepared;
    }
}
