/*
 * Gathers unrelated static helpers: codec initialization data from an audio header, MD5 hex
 * digests, animator syncing, hex parsing, 16-byte block padding and doubling, a FIPS check and a
 * task submission chain. The instance methods fill single-method interfaces by building a fresh
 * concurrent map, forwarding to another object or wrapping a splitter in an iterator. No method
 * reads the static fields, so calls need no set order.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Looper;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.m.gbwhatsapp.gblatestversion.pro.R;

import h6.b30;
import h6.bk;
import h6.ck;
import h6.eh0;
import h6.fk;
import h6.il0;
import h6.jk;
import h6.kk;
import h6.lk;
import h6.rv1;
import h6.td1;
import h6.tp1;
import h6.tr0;
import h6.uv1;
import h6.z32;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Future;
import java.util.logging.Level;

import o6.qa_2;

public class CryptoHelper implements Marker, uv1, tr0, ObjectConstructor, t6.o1_2 {
	public static byte[] sharedBytes = null;

	public CryptoHelper() {
	}

	public CryptoHelper(ConstructorConstructor source) {
	}

	/**
	 * Needs at least 12 header bytes, and the list keeps the header array itself; e.g. hi 0x01 and
	 * lo 0x38 give 312 samples, and 312 * 1e9 / 48000 = 6,500,000 ns. Both longs go through
	 * longToBytes, so they use native byte order.
	 */
	public static List<byte[]> buildInitializationData(byte[] header) {
		byte hi = header[11];
		byte lo = header[10];
		List<byte[]> data = new ArrayList<>(3);

		data.add(header);
		// little-endian sample count at 48 kHz, converted to nanoseconds
		data.add(longToBytes(((hi & 0xff) << 8 | lo & 0xff) * 1000000000L / 48000L));
		// 80 ms in nanoseconds
		data.add(longToBytes(80000000L));

		return data;
	}

	/**
	 * The digest is read as a positive BigInteger, whose hex form drops leading zeros, so it can
	 * be under 32 characters; text uses the platform charset, and on any failure the input comes
	 * back unchanged.
	 */
	public static String md5Hex(String message) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(message.getBytes());
			String md5 = new BigInteger(1, md.digest()).toString(16);
			return md5;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return message;
	}

	/**
	 * Puts a 0-to-0 animator first, lasting until the latest delay plus duration ends, so the set
	 * spans every animator; e.g. 100 + 300 and 0 + 250 give 400. The list must accept add.
	 */
	public static void playAllTogether(AnimatorSet animatorSet, List<Animator> animatorList) {
		long duration = 0;
		Animator animator;

		for (int i = 0, s = animatorList.size(); i < s; i++) {
			animator = animatorList.get(i);
			long delay = animator.getStartDelay();
			long thisDuration = animator.getDuration();
			duration = Math.max(duration, thisDuration + delay);
		}

		ValueAnimator waiter = ValueAnimator.ofInt(0, 0);
		waiter.setDuration(duration);
		animatorList.add(0, waiter);
		animatorSet.playTogether(animatorList);
	}

	/**
	 * An odd trailing character is ignored and a non-hex pair throws NumberFormatException; "0aff"
	 * gives {10, -1}, since 255 narrows to a byte.
	 */
	public static byte[] hexToBytes(String hex) {
		int length = hex.length() / 2;
		byte[] bytes = new byte[length];

		for (int i = 0; i < length; i++) {
			int start = i * 2;
			bytes[i] = Integer.valueOf(hex.substring(start, start + 2), 16).byteValue();
		}
		return bytes;
	}

	public static final int[] circleAttrs = new int[]{R.attr.civ_border_color, R.attr.civ_border_overlay, R.attr.civ_border_width, R.attr.civ_circle_background_color};

	public static final boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/**
	 * Requirement 1 holds only when z32.a() is false; any other value holds when z32.a() is false,
	 * or else only if Conscrypt reports a BoringSSL FIPS build, with a failed lookup logged and
	 * counted as false.
	 */
	public static boolean isFipsCompliant(int requirement) {
		switch (requirement) {
			case 1:
				return !z32.a();
			default:
				if (z32.a()) {
					Boolean fipsBuild;
					try {
						fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
								.invoke(null);
					} catch (Exception e) {
						z32.a.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
								"checkConscryptIsAvailableAndUsesFipsBoringSsl",
								"Conscrypt is not available or does not support checking for FIPS build.");
						fipsBuild = Boolean.FALSE;
					}
					if (!fipsBuild) {
						return false;
					}
				}
				return true;
		}
	}

	public static final CryptoHelper defaultInstance = new CryptoHelper();
	public static final CryptoHelper instance = new CryptoHelper();
	public static final eh0 lockInstance = new eh0(1);
	public static final il0 executor = new il0(2);
	public static final tp1 scheduler = new tp1();

	/**
	 * The level codes match CursorBlobReader.logLevelName: 6 DEBUG, 3 ERROR, 5 INFO, 7 VERBOSE, 4
	 * WARN.
	 */
	public void logDebug(String s) {
		com.onesignal.i1_2.a(6, s, null);
	}

	public void logError(String s) {
		com.onesignal.i1_2.a(3, s, null);
	}

	public void logInfo(String s) {
		com.onesignal.i1_2.a(5, s, null);
	}

	public void logVerbose(String s) {
		com.onesignal.i1_2.a(7, s, null);
	}

	public void logWarning(String s) {
		com.onesignal.i1_2.a(4, s, null);
	}

	// Appends the 0x80 marker after the data and zero-fills the rest of the 16-byte block.
	public static byte[] padBlock(byte[] x) {
		// Input must be under 16 bytes so the marker fits; e.g. 5 bytes leave bytes 6 to 15 zero,
		// and an empty input gives 0x80 then 15 zeros.
		if (x.length >= 16) {
			throw new IllegalArgumentException("x must be smaller than a block.");
		} else {
			byte[] ret = Arrays.copyOf(x, 16);
			ret[x.length] = Byte.MIN_VALUE;

			return ret;
		}
	}

	// Shifts the block left by one bit and reduces with 0x87 when the top bit was set.
	public static byte[] doubleBlock(byte[] value) {
		if (value.length != 16) {
			throw new IllegalArgumentException("value must be a block.");
		} else {
			byte const_Rb = (byte) 135;
			byte[] ret = new byte[16];

			for (int i = 0; i < 16; ++i) {
				byte b = value[i];
				ret[i] = (byte) ((b << 1) & 254);
				if (i < 15) {
					// Carries the next byte's top bit into this byte's low bit; the last byte has
					// no next byte and takes none.
					ret[i] = (byte) (ret[i] | (value[i + 1] >> 7) & 1);
				}
			}

			// value[0] >> 7 sign-extends to 0 or -1, so the mask yields 135 only when the top bit
			// was set.
			ret[15] ^= (byte) (const_Rb & (value[0] >> 7));

			return ret;
		}
	}

	/**
	 * The same fk goes to both handlers and is returned as the Future; bk is built, stored and v()
	 * called while holding task.d's monitor.
	 */
	public static final Future submitTask(Context context, ck callback) {
		lk task = new lk(context);

		fk resultHandler = new fk(task);
		jk compatibilityHandler = new jk(task, callback, resultHandler);
		kk compatibilityErrorHandler = new kk(task, resultHandler);

		synchronized (task.d) {
			task.a = new bk(context, h5.t.B.q.a(), compatibilityHandler, compatibilityErrorHandler);
			task.a.v();
		}

		return resultHandler;
	}

	/**
	 * Order is native, so a little-endian device puts the low byte first.
	 */
	public static byte[] longToBytes(long x) {
		ByteBuffer buffer = ByteBuffer.allocate(8);
		buffer.order(ByteOrder.nativeOrder());
		buffer.putLong(x);
		return buffer.array();
	}

	/**
	 * Each call hands back a new, empty concurrent map kept sorted by key.
	 */
	@Override
	public Object construct() {
		return new ConcurrentSkipListMap();
	}
	@Override
	public void h(Object obj) { ((td1)obj).L(); }
	@Override
	public Object zza_2() {
		t6.p1_2 flag = t6.q1_2.b;
		return (int)qa_2.u.zza().b();
	}
	@Override
	public Iterator p(b30 splitter, CharSequence charSequence) {
		return new rv1(this, splitter, charSequence);
	}
}
