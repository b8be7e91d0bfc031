/*
 * Supplies a spoken phrase for a chosen country, an argument check and small interface hooks: a
 * fresh concurrent hash map per construct call, an h that forwards to c(), and a zza_2 returning
 * qa_2.u.zza().c(). Static fields are built once at class load and no method here reads them.
 */
package app.util;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.hbb20.CCPCountry;
import com.hbb20.CCPTalkBackTextProvider;

import h6.ch0;
import h6.gi;
import h6.hs0;
import h6.vr0;

import java.util.concurrent.ConcurrentHashMap;

import o6.qa_2;

public class PhoneCodeHelper implements CCPTalkBackTextProvider, hs0, ObjectConstructor, t6.o1_2 {

	public PhoneCodeHelper() {
	}

	public PhoneCodeHelper(int id, String name) {
	}

	public PhoneCodeHelper(ConstructorConstructor source) {
	}

	/**
	 * Throws IllegalArgumentException with no message when the condition is false.
	 */
	public static void checkArgument(boolean b) {
		if (!b) {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * E.g. name India with phone code 91 gives "India phone code is +91".
	 */
	@Override
	public String getTalkBackTextForCountry(CCPCountry selectedCCP) {
		// A null selection gives null. Otherwise the result is "<name> phone code is +<phone code>".
		return selectedCCP == null ? null : (selectedCCP.getName() + " phone code" + " is +") + selectedCCP.getPhoneCode();
	}

	public static final PhoneCodeHelper defaultInstance = new PhoneCodeHelper();
	public static final PhoneCodeHelper secondaryInstance = new PhoneCodeHelper();
	public static final ch0 countryHolder = new ch0(0);
	public static final gi phoneFormatter = new gi(1);

	public static final vr0 nullSafe = new vr0(0);
	@Override
	public void h(Object obj) { ((a5.p_2.a_2)obj).c(); }
	@Override
	public Object construct() {
		return new ConcurrentHashMap();
	}
	@Override
	public Object zza_2() {
		t6.p1_2 flag = t6.q1_2.b;
		return qa_2.u.zza().c();
	}
}
