/*
 * Each call to invoke returns a new StringDiffCallback. FolderExamNameAdapter passes the shared
 * INSTANCE to a lazy initializer, which calls it only once.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FolderAdapterFactory extends Lambda implements Function0 {
	public static final FolderAdapterFactory INSTANCE = new FolderAdapterFactory();


	public FolderAdapterFactory() {
		super(0);
	}


	@Override
	public Object invoke() {

		return new StringDiffCallback();
	}
}
