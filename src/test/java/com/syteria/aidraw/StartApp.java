package com.syteria.aidraw;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main(): runs AppStarter (Robolectric needs a JUnit runner to build its sandbox). */
public final class StartApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(AppStarter.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
