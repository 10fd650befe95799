package app.ui;

import app.ui.adapter.CaAdapter;

public class CaFragment extends BaseFragment implements CaAdapter.CaListener {
}
