/*
 * Shows one product passed in the fragment arguments and lets the user pick a size, color and
 * quantity before buying. onViewCreated reads the product and binds the views. It fills three
 * spinners: sizes and colors come from comma-separated product fields, and quantities run from 1
 * to 10. It also shows the prices and an optional struck-through MRP, then wires the listeners.
 * The listeners keep selectedSize, selectedColor and selectedQuantity current, the quantity
 * listener also recomputes total, and the buy button hands off to ClickDispatcher2 with this
 * fragment.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.SeeMoreTextView;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.StringTokenizer;

import app.ui.adapter.ClickDispatcher2;
import app.util.AppUtils;
import timber.log.Timber;

public class ProductInfoFragment extends BaseFragment {
    public static final int ZERO = 0;

    public Button buyButton;
    public ImageView productImage;
    public TextView productNameText, priceText, shippingText, mrpText, mrpTitleText, quantityText, totalText;
    public SeeMoreTextView descriptionText;
    public Spinner sizeSpinner, colorSpinner, quantitySpinner;
    public ProductDataItem product;
    public StringTokenizer tokenizer;
    public ArrayList sizes, colors, quantities;
    public ArrayAdapter sizeAdapter, colorAdapter, quantityAdapter;
    /**
     * selectedQuantity starts at "1", matching the first quantity entry; selectedSize and
     * selectedColor stay null until their spinners report a selection.
     */
    public String selectedSize, selectedColor, selectedQuantity = "1", total;
    /**
     * Set in onAttach and cleared in onDetach; inflation, the spinner adapters and the image
     * request all use it, so they must run while the fragment is attached.
     */
    public Context attachedContext;

    public ProductInfoFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(attachedContext).inflate(R.layout.fragment_product_info, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attachedContext = null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments holding a ProductDataItem under "data"; without arguments
        // getArguments() returns null and this line throws.
        product = (ProductDataItem) getArguments().get("data");
        productImage = view.findViewById(R.id.productImage);
        productNameText = view.findViewById(R.id.productName);
        descriptionText = view.findViewById(R.id.productDesc);
        colorSpinner = view.findViewById(R.id.productColor);
        sizeSpinner = view.findViewById(R.id.productSize);

        totalText = view.findViewById(R.id.productTotal);

        quantitySpinner = view.findViewById(R.id.productQuantity);
        quantityText = view.findViewById(R.id.quantityChange);
        priceText = view.findViewById(R.id.productPrice);
        buyButton = view.findViewById(R.id.buyBtn);
        shippingText = view.findViewById(R.id.shippingPrice);
        mrpTitleText = view.findViewById(R.id.mrp_title);
        mrpText = view.findViewById(R.id.mrp);

        sizes = new ArrayList<>();
        colors = new ArrayList<>();
        quantities = new ArrayList<>();

        // Quantity choices are always the strings "1" to "10", whatever the product.
        for (int i = 1; i <= 10; i++) {//hardcoding the values for 10 quantity
            quantities.add(String.valueOf(i));
        }
        // StringTokenizer merges adjacent commas, so "S, M,,L" yields [S, M, L] after trimming.
        tokenizer = new StringTokenizer(product.getSizes(), ",");
        while (tokenizer.hasMoreTokens()) {
            sizes.add(tokenizer.nextToken().trim());
        }

        tokenizer = new StringTokenizer(product.getColors(), ",");
        while (tokenizer.hasMoreTokens()) {
            colors.add(tokenizer.nextToken().trim());
        }

        colorAdapter = new ArrayAdapter(attachedContext, android.R.layout.simple_spinner_item, colors);
        sizeAdapter = new ArrayAdapter(attachedContext, android.R.layout.simple_spinner_item, sizes);
        quantityAdapter = new ArrayAdapter(attachedContext, android.R.layout.simple_spinner_item, quantities);
        colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        quantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        sizeSpinner.setAdapter(sizeAdapter);
        colorSpinner.setAdapter(colorAdapter);
        quantitySpinner.setAdapter(quantityAdapter);


        com.bumptech.glide.c_2.k(attachedContext).load(product.getImage()).into(productImage);
        productNameText.setText(product.getTitle());
        AppUtils.setHtmlContent(product.getDescription(), descriptionText);
        // total starts as the full price for quantity 1; priceText shows the price without
        // shipping, shippingText shows the shipping, and totalText shows this total.
        total = product.getPrice();
        priceText.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getPriceWithoutShipping()));
        shippingText.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getShippingPrice()));
        totalText.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), total));


        // MRP shows only when both strings are non-empty, both parse as integers, both are
        // positive and MRP exceeds price; e.g. MRP "500" with price "399" shows a struck-through
        // MRP, while a value like "399.00" makes parseInt throw NumberFormatException.
        if (!product.getMrp().isEmpty() && !product.getPrice().isEmpty() && Integer.parseInt(product.getMrp()) > Integer.parseInt(product.getPrice()) && Integer.parseInt(product.getMrp()) > 0 && Integer.parseInt(product.getPrice()) > 0) {
            mrpText.setVisibility(View.VISIBLE);
            mrpTitleText.setVisibility(View.VISIBLE);
            StrikethroughSpan striked = new StrikethroughSpan();
            // The SPANNABLE buffer type is what lets getText() be cast to Spannable on the next
            // line; the span then strikes through the whole text, currency symbol included.
            mrpText.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getMrp()), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) mrpText.getText();
            spannable.setSpan(striked, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            mrpText.setVisibility(View.GONE);
            mrpTitleText.setVisibility(View.GONE);
        }

        quantitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Timber.d("onItemSelected: %s", parent.getSelectedItem());
                // Spinner also reports its initial selection, so total is recomputed for quantity
                // 1 once the spinner is laid out.
                selectedQuantity = String.valueOf(parent.getSelectedItem());
                quantityText.setText(String.valueOf(parent.getSelectedItem()));
                int totalPrice = Integer.parseInt(product.getPrice());
                // Unit price times chosen quantity: price "250" with quantity "3" gives total
                // "750"; a non-integer price string throws here.
                total = String.valueOf(totalPrice* Integer.parseInt(String.valueOf(parent.getSelectedItem())));
                totalText.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), total));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An empty sizes list leaves nothing to select, so selectedSize stays null, and
                // onNothingSelected changes nothing.
                selectedSize = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        colorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedColor = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The buy click is delegated to ClickDispatcher2 with this fragment and the code 15.
        buyButton.setOnClickListener(new ClickDispatcher2(this, 15));
    }

}
