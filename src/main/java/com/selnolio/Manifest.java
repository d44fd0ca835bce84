/*
 * Defines the C2D_MESSAGE permission name for the com.selnolio package as a string constant.
 */
package com.selnolio;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.selnolio.permission.C2D_MESSAGE";
    }
}
