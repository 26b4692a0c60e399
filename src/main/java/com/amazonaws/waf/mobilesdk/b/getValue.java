/*
 * An unchecked exception that carries a publicmodel.SDKError and takes its message from that
 * error's getValue(). The accessor SDKError() wraps this exception in an array and sends it
 * through the static SDKError dispatcher. The dispatcher forwards only the array to errorOf, which
 * reads the stored error back out.
 */
package com.amazonaws.waf.mobilesdk.b;

public final class getValue extends RuntimeException {
    private static int counterA;
    private static int counterB = 1;
    private com.amazonaws.waf.mobilesdk.publicmodel.SDKError error;

    // Dispatch entry point; only the argument array is used.
    public static Object SDKError(Object[] args, int key, int negatedKey, int identityHash) {
        // The key, negated key and identity hash are ignored here.
        return errorOf(args);
    }

    public getValue(com.amazonaws.waf.mobilesdk.publicmodel.SDKError error) {
        // A null error throws NullPointerException here, before the field is assigned.
        super(error.getValue());
        this.error = error;
    }

    private static Object errorOf(Object[] args) {
        // args[0] must be a getValue, or the cast throws ClassCastException.
        getValue exception = (getValue) args[0];
        int count = counterB;
        int both = count & 0x23;
        int either = count ^ 0x23 | both;
        // These bit steps equal count + 35, because 2(a | b) - (a ^ b) = a + b; starting from
        // counterB = 1 they give 36.
        int next = ((both | either) << 1) - (either ^ both);
        counterA = next % 128;
        int parity = next % 2;
        com.amazonaws.waf.mobilesdk.publicmodel.SDKError error = exception.error;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return error;
    }

    public final com.amazonaws.waf.mobilesdk.publicmodel.SDKError SDKError() {
        // The constant keys and identity hash are passed but have no effect on the result.
        return (com.amazonaws.waf.mobilesdk.publicmodel.SDKError) SDKError(new Object[]{this}, 1192670688, -1192670688,
                System.identityHashCode(this));
    }
}
