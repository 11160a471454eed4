package com.evnelia.module.login;

/**
 * Style resource ID; pass it where a style or theme resource is expected.
 */
public final class R$style {
  public static final int LoginWxStyle = 2131820839;

  private R$style() {
  }
}
