/*
 * Exposes the app's custom permission name as a string constant.
 */
package com.dorvador;

public final class Manifest {
  public final static class permission {
    public final static java.lang.String C2D_MESSAGE = "com.dorvador.gcm.permission.C2D_MESSAGE";
  }
}
