/*
 * Groups independent methods that share no fields and need no call order. The clock checks take
 * one millisecond reading and compare it with later reads to print one of three messages. The
 * failure methods always end by throwing an unchecked exception that wraps a checked one. The rest
 * are static methods that print a fixed greeting, methods that return a new Date for the current
 * instant, and methods that count a local variable up to ten.
 */
package com.quadetia.aidraw.ui.matrixdream.clock;

import java.util.Date;

public class ClockChecks {

	/**
	 * Picks its message from up to two further calls to currentTimeMillis after the stored start.
	 * The first call decides the backward case and the second decides the equal case; anything
	 * else falls through to the forward message.
	 */
	public void reportTimeDirection1() {
		long start = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < start) {
			// Taken when a later read is smaller than start. A backward adjustment of the system
			// clock can cause this, because currentTimeMillis follows wall-clock time.
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			// Example: with start 1000 and a first read of 1000, a second read of 1000 prints this
			// line, but a second read of 1001 goes to the final branch instead.
			System.out.println("Time stood still!");
		} else {
			// Also reached straight from the first test when that read is already greater than
			// start, for example when a millisecond boundary passes right after start is taken.
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection2() {
		long start = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Never returns normally: the checked Exception with message "Failed" is thrown and caught at
	 * once, so every call ends in the RuntimeException from the catch block.
	 */
	public void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping it as the cause keeps the original message and stack trace reachable
			// through getCause(), while the method needs no throws clause.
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

	public void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void reportTimeDirection3() {
		long start = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void reportTimeDirection4() {
		long start = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection5() {
		long start = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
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

	public void throwWrappedFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void reportTimeDirection6() {
		long start = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Callers receive a RuntimeException whose getCause() is the Exception created in the
			// try block.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints Hello and returns. The args array is never read, so null, empty or filled arrays give
	 * the same output.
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

	public static void sayHello8(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date set to the current time in milliseconds, so a caller that
	 * changes the returned object with setTime affects no other result.
	 */
	public Date currentDate1() {
		return new Date();
	}

	/**
	 * Counts from 0 while count < 10, so the body runs ten times and exits with count at 10. The
	 * counter is local, so the method leaves no state behind and returns nothing.
	 */
	public void spinLoop1() {
		int count = 0;
		for (; count < 10;) {
			count++;
		}
	}

	public Date currentDate2() {
		return new Date();
	}

	public void spinLoop2() {
		int count = 0;
		for (; count < 10;) {
			count++;
		}
	}

	public Date currentDate3() {
		return new Date();
	}

	public void spinLoop3() {
		int count = 0;
		for (; count < 10;) {
			count++;
		}
	}

	public Date currentDate4() {
		return new Date();
	}

	public void spinLoop4() {
		int count = 0;
		for (; count < 10;) {
			count++;
		}
	}

	public void spinLoop5() {
		int count = 0;
		for (; count < 10;) {
			count++;
		}
	}

	public Date currentDate5() {
		return new Date();
	}

	public void spinLoop6() {
		int count = 0;
		for (; count < 10;) {
			count++;
		}
	}

	public void spinLoop7() {
		int count = 0;
		for (; count < 10;) {
			count++;
		}
	}

	public Date currentDate6() {
		return new Date();
	}

	public Date currentDate7() {
		return new Date();
	}

	public void spinLoop8() {
		int count = 0;
		for (; count < 10;) {
			count++;
		}
	}

	public Date currentDate8() {
		return new Date();
	}

	public void spinLoop9() {
		int count = 0;
		for (; count < 10;) {
			count++;
		}
	}

	public Date currentDate9() {
		return new Date();
	}

	public Date currentDate10() {
		return new Date();
	}

	public void spinLoop10() {
		int count = 0;
		for (; count < 10;) {
			count++;
		}
	}

	public void spinLoop11() {
		int count = 0;
		for (; count < 10;) {
			count++;
		}
	}

	public void spinLoop12() {
		int count = 0;
		for (; count < 10;) {
			count++;
		}
	}

	/**
	 * Same ten-step local count as spinLoop1; no field or return value carries the final 10 out.
	 */
	public void spinLoop13() {
		int count = 0;
		for (; count < 10;) {
			count++;
		}
	}

	public Date currentDate11() {
		return new Date();
	}

	public Date currentDate12() {
		return new Date();
	}

	/**
	 * Two calls within the same millisecond return distinct Date objects that are still equal
	 * under equals, which compares getTime values.
	 */
	public Date currentDate13() {
		return new Date();
	}
}
