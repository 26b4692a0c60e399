/*
 * Builds an error record made of a name and a details object, and renders it as text. Builder
 * collects name, value, type and context, and build() hands itself to the private constructor.
 * That constructor either takes a shared preset from WAFConfiguration.DetailPresets or builds a
 * one-entry map whose key comes from decodeToken. decodeToken and toString rebuild their strings
 * at run time from the static tables set by initTokens, through methods looked up by reflection
 * and cached in ReflectionCache.methodCache. The accessors, builder() and toString also step
 * shared static counters, so every call changes class-wide state that later calls depend on.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.errors.ErrorCategory;
import com.amazonaws.waf.mobilesdk.format.DetailFormatter;
import com.amazonaws.waf.mobilesdk.reflection.ReflectionCache;
import com.lorrivel.state.CipherState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ErrorMessage {
  private static short[] shortData;
  /**
   * Copied from the Builder; stays null when name() was never called.
   */
  private String name;
  /**
   * Holds either the preset object itself or a fresh single-entry HashMap built by the
   * constructor.
   */
  private Object details;
  /**
   * Key values written by initTokens; decodeToken XORs them with a fixed long constant before
   * using them as offsets.
   */
  private static int tokenKey;
  private static int keyB;
  private static byte[] tokenData;
  private static final String defaultLabel;
  private static int stateIndexA;
  private static int keyA;
  private static int stateIndexB;

  // Opaque state counters mixed into the decoding loop.
  private static int counterA;
  private static int counterB = 1;

  static {
    // stateIndexA is still 0 at this point, so the last two steps give next = 45 and leave
    // stateIndexB at 45.
    stateIndexB = 1;
    defaultLabel = null;
    // Must run before any decodeToken call, since decoding reads keyA, keyB, tokenKey and
    // tokenData.
    initTokens();
    int next = stateIndexA + 45;
    stateIndexB = next % 128;
  }

  /**
   * Delegates to the private constructor; the byte argument is never read.
   */
  ErrorMessage(Builder builder, byte unused) {
    this(builder);
  }

  public final String getName() {
    // With stateIndexB at 45 after class init, next is 82, which is even, so the name is returned
    // and stateIndexB becomes (82 + 55) % 128 = 9. An odd sum throws a NullPointerException
    // instead.
    int next = stateIndexB + 37;
    int state = next % 128;
    stateIndexA = state;
    if (next % 2 != 0) {
      throw null;
    }
    String name = this.name;
    state += 55;
    stateIndexB = state % 128;
    return name;
  }

  /**
   * Gets the details.
   *
   * @return the details
   */
  public final Object getDetails() {
    // Works like getName on the other counter. On a first call after init, stateIndexA is 0 and
    // next is 57, which is odd, so details is returned, stateIndexB becomes 57 and stateIndexA
    // becomes (57 + 17) % 128 = 74. An even sum throws.
    int next = stateIndexA + 57;
    int state = next % 128;
    stateIndexB = state;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    Object details = this.details;
    state += 17;
    stateIndexA = state % 128;
    return details;
  }

  private ErrorMessage(Builder builder) {
    name = builder.name;
    // The two preset types return early, so details is the shared preset object and no map or
    // decoded key is made.
    if (ErrorCategory.Type.PRIMARY_PRESET == builder.type) {
      details = WAFConfiguration.DetailPresets.primary;
      return;
    }
    if (ErrorCategory.Type.SECONDARY_PRESET == builder.type) {
      details = WAFConfiguration.DetailPresets.secondary;
      return;
    }
    // Every other type gets a single-entry map whose key string comes from decodeToken, with
    // arguments built from platform calls on constant inputs, and is interned.
    Map<String, Object> map = new HashMap<>();
    if (ErrorCategory.Type.CUSTOM == builder.type) {
      int code = TextUtils.lastIndexOf("", '0') - 567446637;
      int mode = -72 - ExpandableListView.getPackedPositionChild(0L);
      short shift = (short) (-1 - MotionEvent.axisFromString(""));
      int charKey = (android.os.Process.myTid() >> 22) + 1153169190;
      byte tokenMask = (byte) Color.blue(0);
      Object[] output = new Object[1];
      decodeToken(code, mode, shift, charKey, tokenMask, output);
      // CUSTOM stores the builder's raw value, which Builder never leaves null.
      map.put(((String) output[0]).intern(), builder.value);
    } else {
      int code = TextUtils.indexOf("", '0', 0) - 567446631;
      int mode = TextUtils.indexOf("", "") - 73;
      short shift = (short) (-1 - TextUtils.lastIndexOf("", '0'));
      int charKey = 1153169179 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
      byte tokenMask = (byte) KeyEvent.normalizeMetaState(0);
      Object[] output = new Object[1];
      decodeToken(code, mode, shift, charKey, tokenMask, output);
      // Other non-preset types store the text from DetailFormatter.format for the type and context
      // instead of the raw value.
      map.put(((String) output[0]).intern(), DetailFormatter.format(builder.type, builder.context));
    }
    details = map;
  }

  public static Builder builder() {
    Builder builder = new Builder();
    // The builder is created before the counter check, but when the sum is odd it is dropped and a
    // NullPointerException is thrown.
    int next = stateIndexB + 77;
    stateIndexA = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return builder;
  }

  @Override
  public final String toString() {
    // The format string is decoded anew on each call and filled with name and details.toString();
    // details is dereferenced directly here.
    int next = stateIndexA + 41;
    stateIndexB = next % 128;
    int code = -567446628 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    int mode = KeyEvent.normalizeMetaState(0) - 53;
    short shift = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
    int charKey = 1153169233 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    float complexToFloat = TypedValue.complexToFloat(0);
    byte tokenMask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
    Object[] output = new Object[1];
    decodeToken(code, mode, shift, charKey, tokenMask, output);
    String text = String.format(((String) output[0]).intern(), name, details.toString());
    int after = stateIndexB + 61;
    stateIndexA = after % 128;
    // An odd counter sum after formatting throws, and the formatted text is lost.
    if (after % 2 != 0) {
      throw null;
    }
    return text;
  }

  // Decodes an encoded string from the token tables and stores it in output[0].
  private static void decodeToken(int code, int mode, short shift, int charKey, byte tokenMask, Object[] output) {
    // Every failure inside, including exceptions from reflective calls, ends in rethrow, so
    // checked throwables leave this method without a throws clause.
    try {
      CipherState state = new CipherState();
      StringBuilder builder = new StringBuilder();
      int keyAValue = ErrorMessage.keyA;
      Throwable failure;
      // A failed reflective call stores its Throwable in failure and breaks out to the unwrap code
      // after this block; a normal run returns from inside it.
      decoding: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = keyAValue;
          args[0] = mode;
          // Each reflective method is looked up once per integer key and kept in
          // ReflectionCache.methodCache. Both lookups of r use key 292620499, so whichever path
          // loads it first serves the other too.
          Object method = ReflectionCache.methodCache.get(292620499);
          if (method == null) {
            int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 275;
            int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 52;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15545)))
                .getMethod("r", int.class, int.class);
            ReflectionCache.methodCache.put(292620499, method);
          }
          // r(mode, keyA) yields the length; the value -1 selects the byte-table path below.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decoding;
        }
        int useTable;
        if (length == -1) {
          useTable = 1;
        } else {
          useTable = 0;
        }
        if (useTable != 0) {
          byte[] data = tokenData;
          if (data != null) {
            int size = data.length;
            byte[] converted = new byte[size];
            // Each table byte is passed through the reflective method s, and the results are
            // collected into converted.
            for (int index = 0; index < size; index++) {
              byte value = data[index];
              byte decoded;
              try {
                Object[] args = {(int) value};
                Object method = ReflectionCache.methodCache.get(-379449878);
                if (method == null) {
                  int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 369;
                  float complexToFloat = TypedValue.complexToFloat(0);
                  method = ((Class) ReflectionCache.loadClass(classIndex,
                      (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 53,
                      (char) ExpandableListView.getPackedPositionGroup(0L)))
                      .getMethod("s", int.class);
                  ReflectionCache.methodCache.put(-379449878, method);
                }
                decoded = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              converted[index] = decoded;
            }
            data = converted;
          }
          if (data != null) {
            byte[] table = tokenData;
            int keyBValue = ErrorMessage.keyB;
            int position;
            try {
              Object[] args = new Object[2];
              args[1] = keyBValue;
              args[0] = code;
              Object method = ReflectionCache.methodCache.get(292620499);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 275,
                    View.combineMeasuredStates(0, 0) + 52,
                    (char) (15546 - (ViewConfiguration.getTapTimeout() >> 16))))
                    .getMethod("r", int.class, int.class);
                ReflectionCache.methodCache.put(292620499, method);
              }
              position = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            // On the table path the length comes from the entry at the position returned by
            // r(code, keyB), combined with keyA.
            length = (byte) ((byte) (int) (table[position] ^ 0xd9bf8dd5e21537a4L)
                + (int) (ErrorMessage.keyA ^ 0xd9bf8dd5e21537a4L));
          } else {
            // Otherwise the length is read from shortData at code offset by keyB, again combined
            // with keyA.
            length = (short) ((short) (int) (shortData[code
                + (int) (ErrorMessage.keyB ^ 0xd9bf8dd5e21537a4L)] ^ 0xd9bf8dd5e21537a4L)
                + (int) (ErrorMessage.keyA ^ 0xd9bf8dd5e21537a4L));
            int next = counterA + 57;
            counterB = next % 128;
          }
        }
        // A length of zero or less skips all decoding, and output[0] receives an empty string.
        if (length > 0) {
          int counter = counterA;
          int next = counter + 21;
          counterB = next % 128;
          int start;
          int offset;
          offsetSelect: {
            // The start index depends on the parity of the counter step; an offset of 1 is added
            // only on the table path.
            if (next % 2 == 0) {
              start = (code - length) % 4 >> (int) (ErrorMessage.keyB ^ 0xd9bf8dd5e21537a4L);
              if (useTable == 0) {
                offset = 0;
                break offsetSelect;
              }
            } else {
              start = code + length - 2 + (int) (ErrorMessage.keyB ^ 0xd9bf8dd5e21537a4L);
              if (useTable == 0) {
                offset = 0;
                break offsetSelect;
              }
            }
            counter += 37;
            counterB = counter % 128;
            offset = 1;
          }
          state.index = start + offset;
          int tokenKeyValue = ErrorMessage.tokenKey;
          Object result;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = tokenKeyValue;
            args[1] = charKey;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(1691736438);
            if (method == null) {
              float complexToFloat = TypedValue.complexToFloat(0);
              method = ((Class) ReflectionCache.loadClass((complexToFloat > 0.0F
                  ? 1 : complexToFloat == 0.0F ? 0 : -1) + 275,
                  ExpandableListView.getPackedPositionGroup(0L) + 52,
                  (char) (15546 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                  .getMethod("u", Object.class, int.class, int.class, Object.class);
              ReflectionCache.methodCache.put(1691736438, method);
            }
            // The result of u(state, charKey, tokenKey, builder) is treated as a StringBuilder and
            // receives state.current as the first character.
            result = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decoding;
          }
          ((StringBuilder) result).append(state.current);
          state.previous = state.current;
          byte[] data = tokenData;
          if (data != null) {
            int size = data.length;
            byte[] converted = new byte[size];
            int index = 0;
            while (index < size) {
              int step = counterB + 43;
              counterA = step % 128;
              if (step % 2 != 0) {
                converted[index] = (byte) (int) (data[index] - -2756328497166862428L);
                index--;
                continue;
              }
              converted[index] = (byte) (int) (data[index] ^ 0xd9bf8dd5e21537a4L);
              index++;
            }
            data = converted;
          }
          int fromBytes;
          if (data != null) {
            int step = counterA + 71;
            counterB = step % 128;
            fromBytes = 1;
          } else {
            fromBytes = 0;
          }
          // The remaining length − 1 characters are read with state.index counting down, so the
          // table is walked backwards. Each character is the previous one plus ((value + shift) ^
          // tokenMask); for example, previous 'A' (65) with value + shift = 3 and tokenMask 0
          // gives 'D' (68).
          state.count = 1;
          while (state.count < length) {
            int step = counterA + 27;
            counterB = step % 128;
            if (fromBytes != 0) {
              byte value = (byte) (int) (tokenData[state.index--] ^ 0xd9bf8dd5e21537a4L);
              state.current = (char) (state.previous + ((byte) (value + shift) ^ tokenMask));
              int check = counterB + 67;
              counterA = check % 128;
              if (check % 2 != 0) {
              }
            } else {
              short value = (short) (int) (shortData[state.index--] ^ 0xd9bf8dd5e21537a4L);
              state.current = (char) (state.previous + ((short) (value + shift) ^ tokenMask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        output[0] = builder.toString();
        return;
      }
      // Reflective invoke wraps thrown errors in InvocationTargetException, so the cause is
      // rethrown when present and callers see the underlying exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Called from the static initializer; a later call only writes the same fixed values again.
   */
  static void initTokens() {
    keyB = -1010320438;
    keyA = -501925910;
    tokenKey = 1498496654;
    tokenData = new byte[]{-94, -83, 86, -86, 87, -122, -89, 89, -92, -119, -7, 9, -22, -95, 66, -66, 31, 84, -83,
        -81, 79, -14, 80, 29, -22, -95, 66, -66, 31, 92, -88, 87, -22, 1, -92, -92, -92};
  }

  /**
   * The cast to T is erased, so the throwable is thrown unchanged whatever its type. The
   * RuntimeException return type lets callers write "throw rethrow(...)" to end a path.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Defaults to type CUSTOM with an empty value and context and a null name; each setter returns
   * this for chaining.
   */
  public static final class Builder {
    private String name;
    private String value = "";
    private ErrorCategory.Type type = ErrorCategory.Type.CUSTOM;
    private String context = "";

    public final Builder name(String name) {
      this.name = name;
      return this;
    }

    public final Builder value(String value) {
      // Null turns into "", so the CUSTOM map never holds a null value.
      this.value = value == null ? "" : value;
      return this;
    }

    public final Builder type(ErrorCategory.Type type) {
      this.type = type;
      return this;
    }

    public final Builder context(String context) {
      // Null is accepted as is and reaches DetailFormatter.format for non-CUSTOM, non-preset
      // types.
      this.context = context;
      return this;
    }

    public final ErrorMessage build() {
      // Each call creates a new ErrorMessage from the current fields, so one builder can produce
      // several messages.
      return new ErrorMessage(this, (byte) 0);
    }
  }
}
