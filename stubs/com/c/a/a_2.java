// Plain stand-in for the crash-reporting kit handed to a.a.a.a.f.
package com.c.a;

public class a_2 {
}
