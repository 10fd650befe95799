package app.ui.adapter;

import functions.ValueSupplier;
import lambdas.AbstractLambda;

public final class FolderAdapterFactory extends AbstractLambda implements ValueSupplier {
	public static final FolderAdapterFactory INSTANCE = new FolderAdapterFactory();


	public FolderAdapterFactory() {
		super(0);
	}


	@Override
	public Object invoke() {

		return new StringDiffCallback();
	}
}
