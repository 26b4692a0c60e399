/*
 * Serializes and deserializes Diagnostic objects for Gson as one JSON object with four fields:
 * nested details, an integer code, a type and a string message. Field names are not written as
 * literals. Each one is produced at call time by unscrambleString from a key built out of a
 * constant and an Android library call, and the result is interned. write emits the fields in a
 * fixed order. readDiagnostic accepts them in any order, routing each name first by hash code and
 * then by an equality check. Static counters shared by all instances are updated on each call and
 * choose between branches.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.reflection.ReflectionCache;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lorrivel.state.CipherState;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * This is a raw TypeAdapter, so write receives Object and casts it to Diagnostic, and read returns
 * a Diagnostic typed as Object.
 */
public final class DiagnosticTypeAdapter extends TypeAdapter {

  /**
   * Used in both directions to fetch the DiagnosticDetails adapter for the nested details object.
   */
  private Gson gson;
  /**
   * XORed with a second constant to form the 64-bit mask applied to every value computed in
   * unscrambleString.
   */
  private static long scrambleKey = -2807520082957752800L;
  // Counters that drive the opaque branch conditions below.
  private static int scrambleSeedA = 0;
  /**
   * Each update sets a counter to another counter plus a constant modulo 128, so the values stay
   * within 0..127; they are static and shared by every instance.
   */
  private static int scrambleSeedB = 1;
  private static int counterA = 1;
  private static int counterB = 0;

  /**
   * gson is not checked here; it is first dereferenced when details are written or a details field
   * is read.
   */
  public DiagnosticTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, Object o) throws IOException {
    int i2 = counterB + 31;
    counterA = i2 % 128;
    // A non-Diagnostic argument fails this cast, and a null argument passes it but then throws
    // NullPointerException at value.details.
    Diagnostic value = (Diagnostic) o;
    int i5 = counterA + 85;
    counterB = i5 % 128;
    out.beginObject();
    // Color.alpha(0) is 0, so the key is 59497, the same key readDiagnostic derives from
    // Color.argb(0, 0, 0, 0).
    int detailsKey = 59497 - Color.alpha(0);
    Object[] detailsName = new Object[1];
    unscrambleString("", detailsKey, detailsName);
    out.name(((String) detailsName[0]).intern());
    this.gson.getAdapter(DiagnosticDetails.class).write(out, value.details);
    // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the key is -16769099 + 16777216 = 8117;
    // readDiagnostic reaches 8117 as 8116 - (-1).
    int codeKey = -16769099 - Color.rgb(0, 0, 0);
    Object[] codeName = new Object[1];
    unscrambleString("", codeKey, codeName);
    out.name(((String) codeName[0]).intern()).value(value.code);
    // axisFromString("") gives -1 for an unknown label, so the key is 54647, matching 54695 - 48
    // in readDiagnostic, where '0' has no mirror.
    int typeKey = MotionEvent.axisFromString("") + 54648;
    Object[] typeName = new Object[1];
    unscrambleString("", typeKey, typeName);
    // The type is written with toString and read back with WAFConfiguration.Type.fromString, so a
    // null type throws here.
    out.name(((String) typeName[0]).intern()).value(value.type.toString());
    // TextUtils.indexOf("", "", 0) is 0, so the key is 8609, matching 8609 +
    // MeasureSpec.getMode(0) in readDiagnostic.
    int messageKey = 8609 - TextUtils.indexOf("", "", 0);
    Object[] messageName = new Object[1];
    unscrambleString("", messageKey, messageName);
    out.name(((String) messageName[0]).intern()).value(value.message);
    out.endObject();
    int i4 = counterA + 67;
    counterB = i4 % 128;
    if (i4 % 2 != 0) {
      throw null;
    }
    int i7 = counterB + 75;
    counterA = i7 % 128;
    if (i7 % 2 == 0) {
      throw null;
    }
  }

  @Override
  public Object read(JsonReader in) throws IOException {
    int i3 = counterA + 73;
    counterB = i3 % 128;
    if (i3 % 2 != 0) {
      readDiagnostic(in);
      throw null;
    }
    // The parsed Diagnostic is held until the counter update below has run, then returned as
    // Object.
    Diagnostic diagnostic = readDiagnostic(in);
    int i4 = counterB + 79;
    counterA = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return diagnostic;
  }

  /**
   * Fields absent from the JSON keep whatever values new Diagnostic() gives them, and names that
   * do not match are skipped.
   */
  private Diagnostic readDiagnostic(JsonReader jsonReader) throws IOException {
    // i selects the action for the current value: 0 details, 1 code, 2 type, 3 message, and -1
    // skip. Every switch branch assigns it again for each value.
    int i = 2 % 2;
    Diagnostic diagnostic = new Diagnostic();
    jsonReader.beginObject();
    int i2 = counterA + 43;
    counterB = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 3 / 4;
    }
    // Holds the most recent field name; a NAME token only updates it, and the value is handled on
    // the next iteration.
    String str = null;
    while (jsonReader.hasNext()) {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NAME) {
        str = jsonReader.nextName();
      } else if (str == null || peek == JsonToken.NULL) {
        jsonReader.nextNull();
        int i4 = counterB + 65;
        counterA = i4 % 128;
      } else {
        int i6 = counterB + 13;
        counterA = i6 % 128;
        if (i6 % 2 == 0) {
          str.hashCode();
          throw null;
        }
        // Different strings can share a hash code, so each case also compares with equals and
        // falls back to -1, which skips the value.
        switch (str.hashCode()) {
          case 603197846:
            int typeKey = 54695 - AndroidCharacter.getMirror('0');
            Object[] typeName = new Object[1];
            unscrambleString("", typeKey, typeName);
            if (str.equals(((String) typeName[0]).intern())) {
              i = 2;
              break;
            } else {
              i = -1;
              break;
            }
          case 1402633315:
            // Color.argb(0, 0, 0, 0) is 0, giving the key 59497 used in write.
            int detailsKey = 59497 - Color.argb(0, 0, 0, 0);
            Object[] detailsName = new Object[1];
            unscrambleString("", detailsKey, detailsName);
            if (str.equals(((String) detailsName[0]).intern())) {
              i = 0;
              break;
            } else {
              i = -1;
              break;
            }
          case 1536908355:
            int messageKey = 8609 + View.MeasureSpec.getMode(0);
            Object[] messageName = new Object[1];
            unscrambleString("", messageKey, messageName);
            if (str.equals(((String) messageName[0]).intern())) {
              i = 3;
              break;
            } else {
              i = -1;
              break;
            }
          case 1829500859:
            int codeKey = 8116 - ImageFormat.getBitsPerPixel(0);
            Object[] codeName = new Object[1];
            unscrambleString("", codeKey, codeName);
            if (str.equals(((String) codeName[0]).intern())) {
              int i7 = counterB + 37;
              counterA = i7 % 128;
              if (i7 % 2 == 0) {
                i = 0;
                break;
              }
              i = 1;
              break;
            } else {
              i = -1;
              break;
            }
          default:
            i = -1;
            break;
        }
        // Dispatch on i: details go to the Gson adapter, code to nextInt (which throws on a
        // non-integer value), type to fromString and message to nextString; anything else is
        // consumed with skipValue.
        if (i == 0) {
          diagnostic.details = (DiagnosticDetails) this.gson.getAdapter(DiagnosticDetails.class).read(jsonReader);
        } else if (i == 1) {
          diagnostic.code = jsonReader.nextInt();
        } else if (i == 2) {
          diagnostic.type = WAFConfiguration.Type.fromString(jsonReader.nextString());
        } else if (i != 3) {
          jsonReader.skipValue();
        } else {
          diagnostic.message = jsonReader.nextString();
        }
      }
    }
    // Reached once hasNext is false, so every value in the object has been consumed or skipped
    // before it closes.
    jsonReader.endObject();
    return diagnostic;
  }

  // Decodes an obfuscated string with reflectively loaded helpers; the result is stored in output[0].
  private static void unscrambleString(String encoded, int key, Object[] output) {
    // Carries the key and the loop index, and is passed to every reflective call.
    CipherState state;
    try {
      int i3 = scrambleSeedA + 85;
      scrambleSeedB = i3 % 128;
      if (i3 % 2 != 0) {
        state = new CipherState();
        state.key = key;
      } else {
        state = new CipherState();
        state.key = key;
      }
      char[] charArray = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
      long[] jArr = new long[charArray.length];
      state.index = 0;
      while (true) {
        if (state.index < charArray.length) {
          int i4 = state.index;
          long longValue;
          try {
            Object[] objArr2 = new Object[3];
            objArr2[2] = state;
            objArr2[1] = state;
            objArr2[0] = Integer.valueOf(charArray[state.index]);
            // The first lookup loads the class through ReflectionCache.loadClass, finds the method
            // and caches it under this id; later calls reuse the cached Method.
            Object method = ReflectionCache.methodCache.get(1162135718);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""), View.combineMeasuredStates(0, 0) + 41, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("", Integer.TYPE, Object.class, Object.class);
              ReflectionCache.methodCache.put(1162135718, method);
            }
            longValue = ((Long) ((Method) method).invoke(null, objArr2)).longValue();
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          jArr[i4] = longValue ^ (scrambleKey ^ 0x5c05933f74efe3e0L);
          try {
            Object[] objArr3 = new Object[2];
            objArr3[1] = state;
            objArr3[0] = state;
            Object method2 = ReflectionCache.methodCache.get(1781778114);
            if (method2 == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              // The comparison yields -1, 0 or 1 by the timeout's sign, which is added to 326.
              int classArg1 = (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 326;
              int classArg2 = TextUtils.indexOf("", "") + 42;
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method2 = ((Class) ReflectionCache.loadClass(classArg1, classArg2, (char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 31340))).getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(1781778114, method2);
            }
            ((Method) method2).invoke(null, objArr3);
          } catch (Throwable th2) {
            Throwable cause2 = th2.getCause();
            if (cause2 != null) {
              throw cause2;
            }
            throw th2;
          }
        } else {
          char[] cArr = new char[jArr.length];
          state.index = 0;
          while (true) {
            if (state.index < charArray.length) {
              int i5 = scrambleSeedA + 35;
              scrambleSeedB = i5 % 128;
              if (i5 % 2 == 0) {
                cArr[state.index] = (char) ((int) jArr[state.index]);
                try {
                  Object[] objArr4 = new Object[2];
                  objArr4[1] = state;
                  objArr4[0] = state;
                  Object method4 = ReflectionCache.methodCache.get(1781778114);
                  if (method4 == null) {
                    method4 = ((Class) ReflectionCache.loadClass(327 + View.MeasureSpec.getMode(0), ExpandableListView.getPackedPositionType(0) + 42, (char) (31341 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))).getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(1781778114, method4);
                  }
                  ((Method) method4).invoke(null, objArr4);
                } catch (Throwable th4) {
                  Throwable cause4 = th4.getCause();
                  if (cause4 != null) {
                    throw cause4;
                  }
                  throw th4;
                }
                int i6 = 76 / 0;
                continue;
              }
              // The cast to int and then char keeps only the low 16 bits of the masked value.
              cArr[state.index] = (char) ((int) jArr[state.index]);
              try {
                Object[] objArr3 = new Object[2];
                objArr3[1] = state;
                objArr3[0] = state;
                String str2 = "";
                Object method3 = ReflectionCache.methodCache.get(1781778114);
                if (method3 == null) {
                  method3 = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 327, 42 - Color.red(0), (char) (ExpandableListView.getPackedPositionChild(0L) + 31342))).getMethod(str2, Object.class, Object.class);
                  ReflectionCache.methodCache.put(1781778114, method3);
                }
                ((Method) method3).invoke(null, objArr3);
              } catch (Throwable th3) {
                Throwable cause3 = th3.getCause();
                if (cause3 != null) {
                  throw cause3;
                }
                throw th3;
              }
            } else {
              break;
            }
          }
          // output[0] is set only after both passes finish; on any exception it stays unset and
          // the exception propagates.
          output[0] = new String(cArr);
          return;
        }
      }
    } catch (Throwable th5) {
      // Any Throwable, checked or not, is rethrown unchanged through rethrow.
      throw rethrow(th5);
    }
  }

  /**
   * The cast to T is erased, so checked exceptions leave without being declared. The
   * RuntimeException return type exists only so that callers can write throw rethrow(...); the
   * method never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }
}
