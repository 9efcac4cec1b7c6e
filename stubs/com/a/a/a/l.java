// Stand-in for the HTTP stack under its short name: Volley's HurlStack.
package com.a.a.a;

import com.android.volley.toolbox.HurlStack;

public class l extends HurlStack {
}
