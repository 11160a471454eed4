/*
 * Provides self-contained methods that keep no fields and can be called in any order. The
 * tick-based checks record one currentTimeMillis value and compare it with up to two later reads
 * to print a backward, unchanged or forward message. Other methods always throw a RuntimeException
 * wrapping a checked Exception, or print a fixed greeting. The remaining methods return a newly
 * built Date or count a local integer from zero to ten.
 */
package com.quadetia.aidraw.ui.matrixdream.clock;

import java.util.Date;

public class ClockUtils {

	/**
	 * The result depends on the order of the tests. The less-than test reads the clock first, and
	 * only if it fails is a new read compared with tick for equality.
	 */
	public void reportTimeDirection1() {
		long tick = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < tick) {
			// Printed when the reading taken for the first test is below tick, which can happen
			// after the system wall clock is moved back.
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == tick) {
			// Printed only when the second fresh read equals tick. Example: tick 2000, first read
			// 2000, second read 2000 gives this line; a second read of 2001 does not.
			System.out.println("Time stood still!");
		} else {
			// Default branch: any case where neither the earlier nor the equal test held,
			// including a first read already above tick.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Throws on every call. The checked Exception "Failed" is caught immediately and rethrown
	 * inside a RuntimeException, so callers need no throws clause or checked handler.
	 */
	public void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Keeping e as the cause preserves its "Failed" message and stack trace for anyone who
			// inspects getCause().
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same tick comparison as reportTimeDirection1, each call taking its own local reading.
	 */
	public void reportTimeDirection2() {
		long tick = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void reportTimeDirection3() {
		long tick = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection4() {
		long tick = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection5() {
		long tick = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void reportTimeDirection6() {
		long tick = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection7() {
		long tick = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection8() {
		long tick = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The caller sees a RuntimeException. Its cause is the Exception built in the try
			// block just above, so the cause message is always "Failed".
			throw new RuntimeException(e);
		}
	}

	public void reportTimeDirection9() {
		long tick = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection10() {
		long tick = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection11() {
		long tick = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection12() {
		long tick = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < tick) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == tick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Prints Hello once. The args parameter is never touched, so its contents, length or nullness
	 * make no difference.
	 */
	public static void sayHello1(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello2(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello3(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello4(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello5(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello6(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello7(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Like the other greeting methods, it is static and has exactly one side effect: a line on
	 * standard output.
	 */
	public static void sayHello8(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Increments interval from 0 until the condition interval < 10 fails: ten passes through the
	 * body, ending with interval at 10. Nothing is returned or stored.
	 */
	public void spinLoop1() {
		int interval = 0;
		// The for header has no initialiser or update part; interval is set before the loop and
		// advanced in the body.
		for (; interval < 10;) {
			interval++;
		}
	}

	/**
	 * Builds a Date from the current system time in milliseconds. A new instance on every call
	 * means callers may mutate it without affecting other callers.
	 */
	public Date currentDate1() {
		return new Date();
	}

	public Date currentDate2() {
		return new Date();
	}

	public void spinLoop2() {
		int interval = 0;
		for (; interval < 10;) {
			interval++;
		}
	}

	public Date currentDate3() {
		return new Date();
	}

	public void spinLoop3() {
		int interval = 0;
		for (; interval < 10;) {
			interval++;
		}
	}

	public void spinLoop4() {
		int interval = 0;
		for (; interval < 10;) {
			interval++;
		}
	}

	public void spinLoop5() {
		int interval = 0;
		for (; interval < 10;) {
			interval++;
		}
	}

	public void spinLoop6() {
		int interval = 0;
		for (; interval < 10;) {
			interval++;
		}
	}

	public void spinLoop7() {
		int interval = 0;
		for (; interval < 10;) {
			interval++;
		}
	}

	public void spinLoop8() {
		int interval = 0;
		for (; interval < 10;) {
			interval++;
		}
	}

	public void spinLoop9() {
		int interval = 0;
		for (; interval < 10;) {
			interval++;
		}
	}

	/**
	 * Calls in the same millisecond produce separate Date objects that compare equal through
	 * equals, since both hold the same getTime value.
	 */
	public Date currentDate4() {
		return new Date();
	}

	public Date currentDate5() {
		return new Date();
	}

	public Date currentDate6() {
		return new Date();
	}

	public Date currentDate7() {
		return new Date();
	}

	/**
	 * Identical counting to spinLoop1: ten iterations over a local variable and no lasting effect.
	 */
	public void spinLoop10() {
		int interval = 0;
		for (; interval < 10;) {
			interval++;
		}
	}

	public Date currentDate8() {
		return new Date();
	}

	public void spinLoop11() {
		int interval = 0;
		for (; interval < 10;) {
			interval++;
		}
	}

	public void spinLoop12() {
		int interval = 0;
		for (; interval < 10;) {
			interval++;
		}
	}

	public void spinLoop13() {
		int interval = 0;
		for (; interval < 10;) {
			// The final increment takes interval from 9 to 10, after which the condition fails and
			// the method returns.
			interval++;
		}
	}


}
