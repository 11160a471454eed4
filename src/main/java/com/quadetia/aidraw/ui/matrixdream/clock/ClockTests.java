/*
 * Collects stand-alone methods with no shared state and no required call order. The timing checks
 * store one currentTimeMillis reading in timeOne and classify later reads as earlier, equal or
 * later, printing a matching message. Other methods wrap a checked exception in an unchecked one
 * and throw it, or print a fixed greeting from a static context. The remaining methods return a
 * fresh Date or run a ten-iteration counting loop.
 */
package com.quadetia.aidraw.ui.matrixdream.clock;

import java.util.Date;

public class ClockTests {

	/**
	 * Makes at most three clock reads in all: timeOne, then one read for the less-than test, then,
	 * only if that test fails, one more read for the equality test.
	 */
	public void reportTimeDirection1() {
		long timeOne = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < timeOne) {
			// Reached only if the clock reports a value below timeOne. This is possible because
			// currentTimeMillis tracks the system wall clock, which can be set backwards.
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == timeOne) {
			// Needs the third read to match timeOne exactly. For example, reads of 5000, 5000 and
			// 5000 print this message, while 5000, 5000 and 5001 print the forward message.
			System.out.println("Time stood still!");
		} else {
			// Covers both a first read above timeOne and a third read above it after the first
			// read tied.
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection2() {
		long timeOne = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always throws. The try block raises a checked Exception carrying "Failed", and the catch
	 * block turns it into a RuntimeException, so no call completes normally.
	 */
	public void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as the cause lets handlers up the stack still see the "Failed" message and
			// original stack trace via getCause().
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

	/**
	 * Repeats the timeOne comparison from reportTimeDirection1 with its own local reading, so
	 * separate calls share nothing.
	 */
	public void reportTimeDirection3() {
		long timeOne = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == timeOne) {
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
		long timeOne = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection5() {
		long timeOne = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection6() {
		long timeOne = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == timeOne) {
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

	public void reportTimeDirection7() {
		long timeOne = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection8() {
		long timeOne = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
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

	public void reportTimeDirection9() {
		long timeOne = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void reportTimeDirection10() {
		long timeOne = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// As in the other failure methods, the thrown RuntimeException carries the Exception
			// created in the try block as its cause.
			throw new RuntimeException(e);
		}
	}

	public void reportTimeDirection11() {
		long timeOne = System.currentTimeMillis();

		// Each comparison reads the clock anew
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and independent of any instance. It prints Hello regardless of args, which is never
	 * read, so a null array causes no error.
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

	public static void sayHello9(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello10(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello11(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello12(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Same behaviour as sayHello1: one line of output and no use of args.
	 */
	public static void sayHello13(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date holding the time of construction in milliseconds. Each call allocates a
	 * separate object, so changing one result never alters another.
	 */
	public Date currentDate1() {
		return new Date();
	}

	public Date currentDate2() {
		return new Date();
	}

	public Date currentDate3() {
		return new Date();
	}

	/**
	 * The loop runs while ms < 10, so ms moves through 0 to 9 inside the body and the loop exits
	 * at 10 after ten increments.
	 */
	public void spinLoop1() {
		int ms = 0;
		// Only the loop condition is given. The increment sits in the body, which has the same
		// effect as a standard three-part for loop.
		for (; ms < 10;) {
			ms++;
		}
	}

	public Date currentDate4() {
		return new Date();
	}

	public void spinLoop2() {
		int ms = 0;
		for (; ms < 10;) {
			ms++;
		}
	}

	public Date currentDate5() {
		return new Date();
	}

	public void spinLoop3() {
		int ms = 0;
		for (; ms < 10;) {
			ms++;
		}
	}

	public Date currentDate6() {
		return new Date();
	}

	public Date currentDate7() {
		return new Date();
	}

	public void spinLoop4() {
		int ms = 0;
		for (; ms < 10;) {
			ms++;
		}
	}

	public Date currentDate8() {
		return new Date();
	}

	public void spinLoop5() {
		int ms = 0;
		for (; ms < 10;) {
			ms++;
		}
	}

	public Date currentDate9() {
		return new Date();
	}

	/**
	 * Successive calls give non-decreasing times only while the system clock is not set back
	 * between them.
	 */
	public Date currentDate10() {
		return new Date();
	}

	public void spinLoop6() {
		int ms = 0;
		for (; ms < 10;) {
			// The body only increments the local counter; no clock is read or waited on, and ms is
			// discarded when the method returns.
			ms++;
		}
	}


}
