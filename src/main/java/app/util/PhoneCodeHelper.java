package app.util;

import h6.ch0;
import h6.gi;
import h6.hs0;
import h6.vr0;

import java.util.concurrent.ConcurrentHashMap;

import o6.qa_2;

public class PhoneCodeHelper implements v9.a_2, hs0, p9.m_2, t6.o1_2 {

	public PhoneCodeHelper() {
	}

	public PhoneCodeHelper(int id, String name) {
	}

	public PhoneCodeHelper(p9.e_2 source) {
	}

	/**
	 * Throws an IllegalArgumentException with no message when b is false.
	 */
	public static void checkArgument(boolean b) {
		if (!b) {
			throw new IllegalArgumentException();
		}
	}

	public String formatPhoneCode(com.hbb20.a_2 selectedCCP) {
		// A null selection gives null. Otherwise the result is "<v> phone code is +<u>".
		return selectedCCP == null ? null : (selectedCCP.v + " phone code" + " is +") + selectedCCP.u;
	}

	public static final PhoneCodeHelper defaultInstance = new PhoneCodeHelper();
	public static final PhoneCodeHelper secondaryInstance = new PhoneCodeHelper();
	public static final ch0 countryHolder = new ch0(0);
	public static final gi phoneFormatter = new gi(1);

	public static final vr0 nullSafe = new vr0(0);
	@Override
	public void h(Object obj) { ((a5.p_2.a_2)obj).c(); }
	@Override
	public Object d() {
		// Each call returns a new, empty concurrent map.
		return new ConcurrentHashMap();
	}
	@Override
	public Object zza_2() {
		t6.p1_2 flag = t6.q1_2.b;
		return qa_2.u.zza().c();
	}
}
