// Stands in for com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy (R8 short name upstream.a).
package com.google.android.exoplayer2.upstream;

public class a_2 extends DefaultLoadErrorHandlingPolicy {
}
