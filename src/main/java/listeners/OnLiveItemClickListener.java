package listeners;

import app.ui.adapter.QualityButtonAdapter;

public interface OnLiveItemClickListener extends QualityButtonAdapter.QualityListener {
}
