/*
 * Shows a registration form for an offline test, fills its seven dropdowns from string-array
 * resources, and records each choice, the date from onDateSet and the test series id in an
 * OfflineTestFormModel. onCreateView inflates the layout and wraps its views in a FormBinding.
 * onViewCreated then builds the item lists, adapters, a district-to-tehsil map, the model and the
 * listeners, so it must run before any selection, date or tehsil callback reads those fields. Each
 * dropdown's first item is a prompt, and choosing it stores an empty string in the model. Picking
 * a district rebuilds the tehsil dropdown from the map, and showNoNetwork shows a success toast,
 * leaves the screen and notifies the listener given at construction.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import android.support.v4.media.c_2;
import app.ui.binding.FormBinding;
import app.ui.adapter.ClickDispatcher;
import app.ui.listeners.ClickListener;
import app.util.AppUtils;
import app.util.FormField;
import app.view.NetworkView;
import app.format.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import app.navigation.FragmentNavigator;
import views.ViewFinder;

/**
 * Implements three listener interfaces, so one instance handles spinner selections, the date
 * dialog result and the network view calls. All per-screen state lives in the public fields below,
 * and most of them stay null until onViewCreated sets them.
 */
public final class OfflineTestFormFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, NetworkView, DatePickerDialog.OnDateSetListener {
    public static final int DEFAULT_STATE;
    /**
     * Set in onCreateView. From its use in onViewCreated, firstSpinner is district, secondSpinner
     * is exam city, thirdSpinner and fourthSpinner are languages 1 and 2, fifthSpinner is exam,
     * sixthSpinner is option, seventhSpinner is tehsil, and fourthInput receives the date text.
     */
    public FormBinding binding;
    /**
     * Holds seven item lists, one per dropdown, indexed by FormField ordinal (EXAM, LANGUAGE_1,
     * LANGUAGE_2, EXAM_CENTER, DISTRICT, TEHSIL, OPTION). Slot 0 of each list is the prompt text,
     * so a spinner position p above 0 is item p of the list.
     */
    public ArrayList<ArrayList<String>> listOfStrings;
    /**
     * Adapters parallel to listOfStrings, with the same ordinal indexing; updateTehsilSpinner
     * replaces the TEHSIL slot each time the district changes.
     */
    public ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters;
    /**
     * Maps each district name to its tehsil names. The keys are the exact strings the district
     * spinner shows, which lets onItemSelected look up the selected item text directly.
     */
    public HashMap<String, List<String>> districtToTehsil;
    /**
     * District names from the district array in resource order; position i here pairs with the
     * tehsil array numbered i + 1.
     */
    public List<String> districtList;
    /**
     * Collects the current form values. It is created at the end of onViewCreated and written by
     * every selection and date callback.
     */
    public OfflineTestFormModel formModel;
    public String radioSelection = "";
    /**
     * Receives hideNoNetwork after showNoNetwork has tried to leave this screen.
     */
    public final NetworkView listener;
    /**
     * Copied into the model as its test series id in onViewCreated.
     */
    public final String testSeriesId;
    /**
     * Obtained from the activity-scoped ViewModelProvider, so other fragments of the same activity
     * asking for this class get the same instance.
     */
    public TestSeriesViewModel viewModel;
    /**
     * Untyped map that onDestroyView empties, so nothing in it outlives the view.
     */
    public LinkedHashMap cache = new LinkedHashMap();

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Takes the two values the form needs beyond its layout. Neither is checked for null, and
     * testSeriesId reaches the model unchanged.
     */
    public OfflineTestFormFragment(NetworkView listener, String testSeriesId) {
        this.listener = listener;
        this.testSeriesId = testSeriesId;
    }

    /**
     * Runs the after-post steps: shows a short success toast, leaves the screen, then calls
     * hideNoNetwork on the constructor's listener.
     */
    @Override
    public void showNoNetwork() {
        Toast.makeText(requireActivity(), "Posted Successfully!", Toast.LENGTH_SHORT).show();
        // Navigation first goes through FragmentNavigator. If that throws NullPointerException,
        // the parent fragment manager's back stack is popped instead, so a second way back is
        // tried.
        try {
            FragmentNavigator.goBack(requireActivity());
        } catch (NullPointerException unused) {
            getParentFragmentManager().popBackStack();
        }
        // Runs after the navigation attempt, whichever route was taken.
        this.listener.hideNoNetwork();
    }

    /**
     * Has no body: this fragment acts only on showNoNetwork.
     */
    @Override
    public void hideNoNetwork() {
    }

    // Refills the tehsil entries for the selected district and rebuilds their adapter.
    public final void updateTehsilSpinner(List<String> list) {
        // Each null check on a field set in onViewCreated throws Kotlin's
        // UninitializedPropertyAccessException naming that field, and the throw null after it is
        // never reached. Calling this before onViewCreated therefore fails with a named field
        // rather than a bare NullPointerException.
        ArrayList<ArrayList<String>> arrayList = this.listOfStrings;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // Clearing before adding keeps the prompt at index 0 and drops the previous district's
        // tehsils. For example, a district mapped to [A, B] leaves the list as [Select Tehsil, A,
        // B], so spinner position 2 means B.
        arrayList.get(FormField.TEHSIL.ordinal()).clear();
        ArrayList<ArrayList<String>> arrayList2 = this.listOfStrings;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList2.get(FormField.TEHSIL.ordinal()).add("Select Tehsil");
        // An empty list, as passed when the district prompt is chosen, leaves only the prompt.
        if (!AppUtils.isListEmpty(list)) {
            ArrayList<ArrayList<String>> arrayList3 = this.listOfStrings;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
                throw null;
            }
            arrayList3.get(FormField.TEHSIL.ordinal()).addAll(list);
        }
        ArrayList<ArrayAdapter<String>> arrayList4 = this.listOfSpinnerAdapters;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        // A new adapter is built over the same list object; it replaces the old one in its slot
        // and on seventhSpinner, the tehsil spinner.
        ArrayAdapter<String> tehsilAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormField.TEHSIL.ordinal()));
        tehsilAdapter.setDropDownViewResource(R.layout.spinner_item);
        // Setting the slot keeps listOfSpinnerAdapters pointing at the adapter the spinner really
        // uses.
        arrayList4.set(FormField.TEHSIL.ordinal(), tehsilAdapter);
        ((Spinner) this.binding.seventhSpinner).setAdapter(tehsilAdapter);
        // Any tehsil kept from the previous district is dropped, so the model holds no tehsil
        // until one from the new district is chosen.
        this.formModel.setTehsil("");
    }

    /**
     * Looks up each of the eighteen required child views in turn and builds FormBinding only when
     * all are found. The first missing view stops the chain and falls through to the exception at
     * the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The parent is null and attach is false; the fragment framework adds the returned root to
        // its container itself.
        View viewInflate = inflater.inflate(R.layout.fragment_offline_test_form_layout, (ViewGroup) null, false);
        // i10 always holds the id being looked up, so when a lookup returns null the failure
        // message names that view.
        int i10 = R.id.address;
        EditText editText = (EditText) ViewFinder.findChildViewById(viewInflate, R.id.address);
        if (editText != null) {
            i10 = R.id.care_of;
            EditText editText2 = (EditText) ViewFinder.findChildViewById(viewInflate, R.id.care_of);
            if (editText2 != null) {
                i10 = R.id.confirm_mobile;
                EditText editText3 = (EditText) ViewFinder.findChildViewById(viewInflate, R.id.confirm_mobile);
                if (editText3 != null) {
                    i10 = R.id.district;
                    Spinner spinner = (Spinner) ViewFinder.findChildViewById(viewInflate, R.id.district);
                    if (spinner != null) {
                        i10 = R.id.dob;
                        EditText editText4 = (EditText) ViewFinder.findChildViewById(viewInflate, R.id.dob);
                        if (editText4 != null) {
                            i10 = R.id.email;
                            EditText editText5 = (EditText) ViewFinder.findChildViewById(viewInflate, R.id.email);
                            if (editText5 != null) {
                                i10 = R.id.exam_city;
                                Spinner spinner2 = (Spinner) ViewFinder.findChildViewById(viewInflate, R.id.exam_city);
                                if (spinner2 != null) {
                                    i10 = R.id.full_name;
                                    EditText editText6 = (EditText) ViewFinder.findChildViewById(viewInflate, R.id.full_name);
                                    if (editText6 != null) {
                                        i10 = R.id.language_1;
                                        Spinner spinner3 = (Spinner) ViewFinder.findChildViewById(viewInflate, R.id.language_1);
                                        if (spinner3 != null) {
                                            i10 = R.id.language_2;
                                            Spinner spinner4 = (Spinner) ViewFinder.findChildViewById(viewInflate, R.id.language_2);
                                            if (spinner4 != null) {
                                                i10 = R.id.mobile;
                                                EditText editText7 = (EditText) ViewFinder.findChildViewById(viewInflate, R.id.mobile);
                                                if (editText7 != null) {
                                                    i10 = R.id.proceed;
                                                    Button button = (Button) ViewFinder.findChildViewById(viewInflate, R.id.proceed);
                                                    if (button != null) {
                                                        i10 = R.id.radio_group;
                                                        RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(viewInflate, R.id.radio_group);
                                                        if (radioGroup != null) {
                                                            i10 = R.id.radio_no;
                                                            RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(viewInflate, R.id.radio_no);
                                                            if (radioButton != null) {
                                                                i10 = R.id.radio_yes;
                                                                RadioButton radioButton2 = (RadioButton) ViewFinder.findChildViewById(viewInflate, R.id.radio_yes);
                                                                if (radioButton2 != null) {
                                                                    i10 = R.id.select_exam;
                                                                    Spinner spinner5 = (Spinner) ViewFinder.findChildViewById(viewInflate, R.id.select_exam);
                                                                    if (spinner5 != null) {
                                                                        i10 = R.id.select_option;
                                                                        Spinner spinner6 = (Spinner) ViewFinder.findChildViewById(viewInflate, R.id.select_option);
                                                                        if (spinner6 != null) {
                                                                            i10 = R.id.tehsil;
                                                                            Spinner spinner7 = (Spinner) ViewFinder.findChildViewById(viewInflate, R.id.tehsil);
                                                                            if (spinner7 != null) {
                                                                                // The layout root must be a RelativeLayout; any
                                                                                // other root type throws ClassCastException here.
                                                                                RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                                                                                // Argument order decides which FormBinding field
                                                                                // each view lands in. onViewCreated and
                                                                                // onItemSelected rely on those fields, so a
                                                                                // different order would route, for example, the
                                                                                // district spinner's events to another model setter.
                                                                                this.binding = new FormBinding(relativeLayout, editText, editText2, editText3, spinner, editText4, editText5, spinner2, editText6, spinner3, spinner4, editText7, button, radioGroup, radioButton, radioButton2, spinner5, spinner6, spinner7);
                                                                                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                                                                                return relativeLayout;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the last tried id in i10 into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
    }

    /**
     * Receives the year, zero-based month and day from the date dialog and stores them as
     * day-month-year without zero padding. For example, year 2001, month 2 and day 5 become
     * 5-3-2001, because the month is shifted by one.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int i10, int i11, int i12) {
        String str = String.valueOf(i10);
        String str2 = String.valueOf(i11 + 1);
        String str3 = String.valueOf(i12) + "-" + str2 + "-" + str;
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) formBinding.fourthInput).setText(str3);
        // The same text goes into the model as the date of birth, so the field and the model hold
        // the same value.
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        if (offlineTestFormModel != null) {
            offlineTestFormModel.setDob(str3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
    }

    /**
     * Finds which of the seven spinners fired by comparing view ids, then stores the chosen text
     * in the matching model field. Position 0 is the prompt and stores an empty string instead,
     * and each branch that matches ends the method.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i10, long j5) {
        // A null adapter view fails here with the Kotlin check's NullPointerException.
        Intrinsics.checkNotNull(adapterView);
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // fifthSpinner is the exam dropdown.
        if (adapterView.getId() == ((Spinner) formBinding.fifthSpinner).getId()) {
            // Position 0 is the Select Exam prompt added in onViewCreated.
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel = this.formModel;
                if (offlineTestFormModel != null) {
                    offlineTestFormModel.setSelectedExam("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel2 = this.formModel;
            if (offlineTestFormModel2 != null) {
                offlineTestFormModel2.setSelectedExam(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        FormBinding formBinding2 = this.binding;
        if (formBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // thirdSpinner holds language 1.
        if (adapterView.getId() == ((Spinner) formBinding2.thirdSpinner).getId()) {
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel3 = this.formModel;
                if (offlineTestFormModel3 != null) {
                    offlineTestFormModel3.setLanguage1("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel4 = this.formModel;
            if (offlineTestFormModel4 != null) {
                offlineTestFormModel4.setLanguage1(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        FormBinding formBinding3 = this.binding;
        if (formBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // fourthSpinner holds language 2.
        if (adapterView.getId() == ((Spinner) formBinding3.fourthSpinner).getId()) {
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel5 = this.formModel;
                if (offlineTestFormModel5 != null) {
                    offlineTestFormModel5.setLanguage2("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel6 = this.formModel;
            if (offlineTestFormModel6 != null) {
                offlineTestFormModel6.setLanguage2(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        FormBinding formBinding4 = this.binding;
        if (formBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // secondSpinner holds the exam center city.
        if (adapterView.getId() == ((Spinner) formBinding4.secondSpinner).getId()) {
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel7 = this.formModel;
                if (offlineTestFormModel7 != null) {
                    offlineTestFormModel7.setExamCenterCity("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel8 = this.formModel;
            if (offlineTestFormModel8 != null) {
                offlineTestFormModel8.setExamCenterCity(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        FormBinding formBinding5 = this.binding;
        if (formBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // firstSpinner is the district dropdown, the only branch that changes another spinner.
        if (adapterView.getId() == ((Spinner) formBinding5.firstSpinner).getId()) {
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel9 = this.formModel;
                if (offlineTestFormModel9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                offlineTestFormModel9.setDistrict("");
                // Choosing the prompt clears both the district and the tehsil choices.
                updateTehsilSpinner(EmptyList.INSTANCE);
                return;
            }
            OfflineTestFormModel offlineTestFormModel10 = this.formModel;
            if (offlineTestFormModel10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            // getSelectedItem returns the item at the new position, here a district name taken
            // from districtList.
            offlineTestFormModel10.setDistrict(adapterView.getSelectedItem().toString());
            HashMap<String, List<String>> map = this.districtToTehsil;
            if (map == null) {
                Intrinsics.throwUninitializedPropertyAccessException("districtToTehsil");
                throw null;
            }
            OfflineTestFormModel offlineTestFormModel11 = this.formModel;
            if (offlineTestFormModel11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            // The lookup key is the text just stored. Because the spinner's items past index 0 are
            // districtList itself, every real choice has a map entry: position 3 gives
            // districtList.get(2), which maps to the tehsil array built at loop index 2.
            List<String> list = map.get(offlineTestFormModel11.getDistrict());
            // A district without an entry would throw NullPointerException here instead of showing
            // an empty tehsil list.
            Intrinsics.checkNotNull(list);
            updateTehsilSpinner(list);
            return;
        }
        FormBinding formBinding6 = this.binding;
        if (formBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // seventhSpinner is the tehsil dropdown, whose adapter updateTehsilSpinner swaps.
        if (adapterView.getId() == ((Spinner) formBinding6.seventhSpinner).getId()) {
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel12 = this.formModel;
                if (offlineTestFormModel12 != null) {
                    offlineTestFormModel12.setTehsil("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel13 = this.formModel;
            if (offlineTestFormModel13 != null) {
                offlineTestFormModel13.setTehsil(adapterView.getSelectedItem().toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
        FormBinding formBinding7 = this.binding;
        if (formBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // sixthSpinner holds the option choice; this last branch needs no return because nothing
        // follows it.
        if (adapterView.getId() == ((Spinner) formBinding7.sixthSpinner).getId()) {
            if (i10 == 0) {
                OfflineTestFormModel offlineTestFormModel14 = this.formModel;
                if (offlineTestFormModel14 != null) {
                    offlineTestFormModel14.setSelectedOption("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
            }
            OfflineTestFormModel offlineTestFormModel15 = this.formModel;
            if (offlineTestFormModel15 != null) {
                offlineTestFormModel15.setSelectedOption(adapterView.getSelectedItem().toString());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
        }
    }

    /**
     * Leaves the model unchanged when the selection is cleared, so earlier values stay.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Builds the form data in a fixed order: view model, district list and tehsil map, item lists,
     * adapters, spinner wiring, then the model and the click handlers. binding must already be set
     * by onCreateView, and districtList must be filled before the tehsil loop reads it.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Scoped to the activity, not to this fragment.
        this.viewModel = (TestSeriesViewModel) new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        String[] stringArray = getResources().getStringArray(R.array.district);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.district)");
        // Passing copyOf over the full length gives listOf a separate array with the same items.
        this.districtList = FormatUtils.listOf(Arrays.copyOf(stringArray, stringArray.length));
        this.districtToTehsil = new HashMap<>();
        // Tehsil arrays are named district_1 .. district_33, in the order of the district array.
        for (int i10 = 0; i10 < 33; i10++) {
            // The builder is given the 1-based index i11, so loop index 0 yields the name ending
            // in 1 and pairs it with districtList.get(0).
            StringBuilder sbG = c_2.g("district_");
            int i11 = i10 + 1;
            sbG.append(i11);
            String string = sbG.toString();
            HashMap<String, List<String>> map = this.districtToTehsil;
            if (map == null) {
                Intrinsics.throwUninitializedPropertyAccessException("districtToTehsil");
                throw null;
            }
            List<String> list = this.districtList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("districtList");
                throw null;
            }
            // Needs at least 33 districts in the array; a shorter array stops the loop with an
            // index-out-of-bounds exception.
            String str2 = list.get(i10);
            // getIdentifier finds the array by name at run time and returns 0 when none exists,
            // which makes getStringArray throw Resources.NotFoundException.
            String[] stringArray2 = getResources().getStringArray(getResources().getIdentifier(string, "array", requireActivity().getPackageName()));
            Intrinsics.checkNotNullExpressionValue(stringArray2, "resources.getStringArray\u2026      )\n                )");
            // A repeated district name would overwrite the earlier entry, so both of its spinner
            // positions would show the later tehsils.
            map.put(str2, FormatUtils.listOf(Arrays.copyOf(stringArray2, stringArray2.length)));
        }
        // Seven empty lists, one for each FormField slot used below.
        this.listOfStrings = FormatUtils.arrayListOf(new ArrayList[]{new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList()});
        // The slots start null and are each filled further down; the loop after them checks that
        // none stayed null.
        this.listOfSpinnerAdapters = FormatUtils.arrayListOf(new ArrayAdapter[]{null, null, null, null, null, null, null});
        ArrayList<ArrayList<String>> arrayList = this.listOfStrings;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // Prompts go in first, so each list's index 0 is its prompt and resource items start at
        // index 1.
        arrayList.get(FormField.EXAM.ordinal()).add("Select Exam");
        ArrayList<ArrayList<String>> arrayList2 = this.listOfStrings;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList2.get(FormField.LANGUAGE_1.ordinal()).add("Select Language 1");
        ArrayList<ArrayList<String>> arrayList3 = this.listOfStrings;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList3.get(FormField.LANGUAGE_2.ordinal()).add("Select Language 2");
        ArrayList<ArrayList<String>> arrayList4 = this.listOfStrings;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList4.get(FormField.EXAM_CENTER.ordinal()).add("Select Exam Center City");
        ArrayList<ArrayList<String>> arrayList5 = this.listOfStrings;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList5.get(FormField.DISTRICT.ordinal()).add("Select District");
        ArrayList<ArrayList<String>> arrayList6 = this.listOfStrings;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList6.get(FormField.TEHSIL.ordinal()).add("Select Tehsil");
        ArrayList<ArrayList<String>> arrayList7 = this.listOfStrings;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList7.get(FormField.OPTION.ordinal()).add("Select Option");
        ArrayList<ArrayList<String>> arrayList8 = this.listOfStrings;
        if (arrayList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // Resource items are appended after the prompts; for example, an exam array of three names
        // gives the exam list four entries.
        ArrayList<String> arrayList9 = arrayList8.get(FormField.EXAM.ordinal());
        String[] stringArray3 = getResources().getStringArray(R.array.select_exam);
        Intrinsics.checkNotNullExpressionValue(stringArray3, "resources.getStringArray(R.array.select_exam)");
        arrayList9.addAll(FormatUtils.listOf(Arrays.copyOf(stringArray3, stringArray3.length)));
        ArrayList<ArrayList<String>> arrayList10 = this.listOfStrings;
        if (arrayList10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList11 = arrayList10.get(FormField.LANGUAGE_1.ordinal());
        String[] stringArray4 = getResources().getStringArray(R.array.language_1);
        Intrinsics.checkNotNullExpressionValue(stringArray4, "resources.getStringArray\u2026guage_1\n                )");
        arrayList11.addAll(FormatUtils.listOf(Arrays.copyOf(stringArray4, stringArray4.length)));
        ArrayList<ArrayList<String>> arrayList12 = this.listOfStrings;
        if (arrayList12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList13 = arrayList12.get(FormField.LANGUAGE_2.ordinal());
        String[] stringArray5 = getResources().getStringArray(R.array.language_2);
        Intrinsics.checkNotNullExpressionValue(stringArray5, "resources.getStringArray\u2026guage_2\n                )");
        arrayList13.addAll(FormatUtils.listOf(Arrays.copyOf(stringArray5, stringArray5.length)));
        ArrayList<ArrayList<String>> arrayList14 = this.listOfStrings;
        if (arrayList14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList15 = arrayList14.get(FormField.EXAM_CENTER.ordinal());
        String[] stringArray6 = getResources().getStringArray(R.array.exam_centers);
        Intrinsics.checkNotNullExpressionValue(stringArray6, "resources.getStringArray\u2026centers\n                )");
        arrayList15.addAll(FormatUtils.listOf(Arrays.copyOf(stringArray6, stringArray6.length)));
        ArrayList<ArrayList<String>> arrayList16 = this.listOfStrings;
        if (arrayList16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // The district spinner shows districtList as it is, keeping its positions aligned with the
        // tehsil map keys.
        arrayList16.get(FormField.DISTRICT.ordinal()).addAll(this.districtList);
        ArrayList<ArrayList<String>> arrayList17 = this.listOfStrings;
        if (arrayList17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList18 = arrayList17.get(FormField.OPTION.ordinal());
        String[] stringArray7 = getResources().getStringArray(R.array.select_option);
        Intrinsics.checkNotNullExpressionValue(stringArray7, "resources.getStringArray(R.array.select_option)");
        arrayList18.addAll(FormatUtils.listOf(Arrays.copyOf(stringArray7, stringArray7.length)));
        ArrayList<ArrayAdapter<String>> arrayList19 = this.listOfSpinnerAdapters;
        if (arrayList19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        // Each ArrayAdapter wraps its list by reference, so later edits to that list show through
        // the adapter.
        arrayList19.set(FormField.EXAM.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormField.EXAM.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList20 = this.listOfSpinnerAdapters;
        if (arrayList20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        arrayList20.set(FormField.LANGUAGE_1.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormField.LANGUAGE_1.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList21 = this.listOfSpinnerAdapters;
        if (arrayList21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        arrayList21.set(FormField.LANGUAGE_2.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormField.LANGUAGE_2.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList22 = this.listOfSpinnerAdapters;
        if (arrayList22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        arrayList22.set(FormField.EXAM_CENTER.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormField.EXAM_CENTER.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList23 = this.listOfSpinnerAdapters;
        if (arrayList23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        arrayList23.set(FormField.DISTRICT.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormField.DISTRICT.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList24 = this.listOfSpinnerAdapters;
        if (arrayList24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        // This first tehsil adapter shows only the prompt until a district is picked.
        arrayList24.set(FormField.TEHSIL.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormField.TEHSIL.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList25 = this.listOfSpinnerAdapters;
        if (arrayList25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        arrayList25.set(FormField.OPTION.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(FormField.OPTION.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList26 = this.listOfSpinnerAdapters;
        if (arrayList26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        // Fails with NullPointerException if any adapter slot was left null.
        for (ArrayAdapter<String> arrayAdapter : arrayList26) {
            Intrinsics.checkNotNull(arrayAdapter);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        }
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each spinner gets the adapter of its own field, and this mapping must match the id
        // checks in onItemSelected.
        Spinner spinner = (Spinner) formBinding.fifthSpinner;
        ArrayList<ArrayAdapter<String>> arrayList27 = this.listOfSpinnerAdapters;
        if (arrayList27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner.setAdapter(arrayList27.get(FormField.EXAM.ordinal()));
        Spinner spinner2 = (Spinner) formBinding.thirdSpinner;
        ArrayList<ArrayAdapter<String>> arrayList28 = this.listOfSpinnerAdapters;
        if (arrayList28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner2.setAdapter(arrayList28.get(FormField.LANGUAGE_1.ordinal()));
        Spinner spinner3 = (Spinner) formBinding.fourthSpinner;
        ArrayList<ArrayAdapter<String>> arrayList29 = this.listOfSpinnerAdapters;
        if (arrayList29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner3.setAdapter(arrayList29.get(FormField.LANGUAGE_2.ordinal()));
        Spinner spinner4 = (Spinner) formBinding.secondSpinner;
        ArrayList<ArrayAdapter<String>> arrayList30 = this.listOfSpinnerAdapters;
        if (arrayList30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner4.setAdapter(arrayList30.get(FormField.EXAM_CENTER.ordinal()));
        Spinner spinner5 = (Spinner) formBinding.firstSpinner;
        ArrayList<ArrayAdapter<String>> arrayList31 = this.listOfSpinnerAdapters;
        if (arrayList31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner5.setAdapter(arrayList31.get(FormField.DISTRICT.ordinal()));
        Spinner spinner6 = (Spinner) formBinding.seventhSpinner;
        ArrayList<ArrayAdapter<String>> arrayList32 = this.listOfSpinnerAdapters;
        if (arrayList32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner6.setAdapter(arrayList32.get(FormField.TEHSIL.ordinal()));
        Spinner spinner7 = (Spinner) formBinding.sixthSpinner;
        ArrayList<ArrayAdapter<String>> arrayList33 = this.listOfSpinnerAdapters;
        if (arrayList33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        spinner7.setAdapter(arrayList33.get(FormField.OPTION.ordinal()));
        ((Spinner) formBinding.fifthSpinner).setOnItemSelectedListener(this);
        ((Spinner) formBinding.thirdSpinner).setOnItemSelectedListener(this);
        ((Spinner) formBinding.fourthSpinner).setOnItemSelectedListener(this);
        ((Spinner) formBinding.secondSpinner).setOnItemSelectedListener(this);
        ((Spinner) formBinding.firstSpinner).setOnItemSelectedListener(this);
        ((Spinner) formBinding.seventhSpinner).setOnItemSelectedListener(this);
        ((Spinner) formBinding.sixthSpinner).setOnItemSelectedListener(this);
        // Created only after the listeners are attached. The selection callbacks and
        // updateTehsilSpinner write into this object.
        this.formModel = new OfflineTestFormModel();
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        if (offlineTestFormModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
        // The test series id passed to the constructor is the one fixed value the model gets here.
        offlineTestFormModel.setTestSeriesID(this.testSeriesId);
        // The proceed button, the date field and the radio group each get a handler built around
        // this fragment; the integer arguments are passed on as written.
        formBinding.button.setOnClickListener(new ClickDispatcher(this, 27));
        ((EditText) formBinding.fourthInput).setOnClickListener(new ClickListener(this, 21));
        ((RadioGroup) formBinding.radioGroup).setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    /**
     * Empties cache when the view goes away. The other fields keep their values until
     * onViewCreated assigns them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }
}
