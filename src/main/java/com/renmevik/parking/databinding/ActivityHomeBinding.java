/*
 * Gives typed access to seventeen views of the activity_home layout, whose root is a FrameLayout.
 * They are text labels, two image views, a menu row, two frame containers, a scrollable map view,
 * a list, a refresh layout, a nested scroll view and a pager. inflate creates the layout, and bind
 * resolves every view in a fixed order. bind hands them to the private constructor only when all
 * of them are present. The binding keeps no other state; its fields point into the view tree that
 * was bound.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renmevik.base.widgets.BaseSmartRefreshLayout;
import com.renmevik.parking.R;
import com.renmevik.parking.weight.ScrollTextureMapView;

public final class ActivityHomeBinding implements ViewBinding {
    public final TextView classify;
    public final FrameLayout comeCenter;
    public final ImageView ivScanQrCode;
    public final LinearLayout llMenu;
    public final ScrollTextureMapView mapView;
    public final ImageView menuUser;
    public final FrameLayout parkingPayment;
    public final RecyclerView recyclerView;
    public final BaseSmartRefreshLayout refreshLayout;
    /**
     * Private and reached through getRoot, which returns it as a FrameLayout because bind casts
     * the root to that type.
     */
    private final FrameLayout rootView;
    public final NestedScrollView scrollView;
    public final TextView traffic;
    public final TextView tvDestination;
    public final TextView tvMyCar;
    public final TextView tvOrder;
    public final TextView tvOwnerService;
    public final TextView tvParkingList;
    public final ViewPager2 viewPager;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ActivityHomeBinding(@NonNull FrameLayout rootView2, @NonNull TextView classify2, @NonNull FrameLayout comeCenter2, @NonNull ImageView ivScanQrCode2, @NonNull LinearLayout llMenu2, @NonNull ScrollTextureMapView mapView2, @NonNull ImageView menuUser2, @NonNull FrameLayout parkingPayment2, @NonNull RecyclerView recyclerView2, @NonNull BaseSmartRefreshLayout refreshLayout2, @NonNull NestedScrollView scrollView2, @NonNull TextView traffic2, @NonNull TextView tvDestination2, @NonNull TextView tvMyCar2, @NonNull TextView tvOrder2, @NonNull TextView tvOwnerService2, @NonNull TextView tvParkingList2, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView2;
        this.classify = classify2;
        this.comeCenter = comeCenter2;
        this.ivScanQrCode = ivScanQrCode2;
        this.llMenu = llMenu2;
        this.mapView = mapView2;
        this.menuUser = menuUser2;
        this.parkingPayment = parkingPayment2;
        this.recyclerView = recyclerView2;
        this.refreshLayout = refreshLayout2;
        this.scrollView = scrollView2;
        this.traffic = traffic2;
        this.tvDestination = tvDestination2;
        this.tvMyCar = tvMyCar2;
        this.tvOrder = tvOrder2;
        this.tvOwnerService = tvOwnerService2;
        this.tvParkingList = tvParkingList2;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes have no container to turn them
        // into layout params, and the view is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so layout params are made from parent when it is
        // present. The addView below then attaches the root, and it needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView2) {
        String missingId;
        // id is reassigned before each lookup, so when a check fails the nested ifs drop straight
        // to the throw with id still naming the missing view. For example, if classify exists but
        // comeCenter does not, the message names comeCenter, and no later view is looked up.
        int id = com.ganzhou.pelsazo.R.id.classify;
        // findViewById searches rootView2 itself and all its descendants and returns the first
        // match in traversal order. A second view with the same id deeper in the tree is not
        // reached once an earlier one matches.
        TextView classify2 = (TextView) rootView2.findViewById(id);
        if (classify2 != null) {
            id = com.ganzhou.pelsazo.R.id.comeCenter;
            FrameLayout comeCenter2 = (FrameLayout) rootView2.findViewById(id);
            if (comeCenter2 != null) {
                id = com.ganzhou.pelsazo.R.id.ivScanQrCode;
                ImageView ivScanQrCode2 = (ImageView) rootView2.findViewById(id);
                if (ivScanQrCode2 != null) {
                    // This id comes from com.renmevik.parking.R, while others come from
                    // com.ganzhou.pelsazo.R and com.renmevik.pay.R. Every one must match the id
                    // the layout assigns, or bind throws.
                    id = R.id.llMenu;
                    LinearLayout llMenu2 = (LinearLayout) rootView2.findViewById(id);
                    if (llMenu2 != null) {
                        id = com.ganzhou.pelsazo.R.id.mapView;
                        // A view found under this id that is not a ScrollTextureMapView fails this
                        // cast with ClassCastException, not with the NullPointerException below.
                        // The same holds for every cast in this chain.
                        ScrollTextureMapView mapView2 = (ScrollTextureMapView) rootView2.findViewById(id);
                        if (mapView2 != null) {
                            id = com.ganzhou.pelsazo.R.id.menuUser;
                            ImageView menuUser2 = (ImageView) rootView2.findViewById(id);
                            if (menuUser2 != null) {
                                id = com.ganzhou.pelsazo.R.id.parkingPayment;
                                FrameLayout parkingPayment2 = (FrameLayout) rootView2.findViewById(id);
                                if (parkingPayment2 != null) {
                                    id = com.renmevik.pay.R.id.recyclerView;
                                    RecyclerView recyclerView2 = (RecyclerView) rootView2.findViewById(id);
                                    if (recyclerView2 != null) {
                                        id = com.renmevik.pay.R.id.refreshLayout;
                                        BaseSmartRefreshLayout refreshLayout2 = (BaseSmartRefreshLayout) rootView2.findViewById(id);
                                        if (refreshLayout2 != null) {
                                            id = R.id.scrollView;
                                            NestedScrollView scrollView2 = (NestedScrollView) rootView2.findViewById(id);
                                            if (scrollView2 != null) {
                                                id = com.ganzhou.pelsazo.R.id.traffic;
                                                TextView traffic2 = (TextView) rootView2.findViewById(id);
                                                if (traffic2 != null) {
                                                    id = com.ganzhou.pelsazo.R.id.tvDestination;
                                                    TextView tvDestination2 = (TextView) rootView2.findViewById(id);
                                                    if (tvDestination2 != null) {
                                                        id = com.ganzhou.pelsazo.R.id.tvMyCar;
                                                        TextView tvMyCar2 = (TextView) rootView2.findViewById(id);
                                                        if (tvMyCar2 != null) {
                                                            id = com.ganzhou.pelsazo.R.id.tvOrder;
                                                            TextView tvOrder2 = (TextView) rootView2.findViewById(id);
                                                            if (tvOrder2 != null) {
                                                                id = com.ganzhou.pelsazo.R.id.tvOwnerService;
                                                                TextView tvOwnerService2 = (TextView) rootView2.findViewById(id);
                                                                if (tvOwnerService2 != null) {
                                                                    id = com.ganzhou.pelsazo.R.id.tvParkingList;
                                                                    TextView tvParkingList2 = (TextView) rootView2.findViewById(id);
                                                                    if (tvParkingList2 != null) {
                                                                        // viewPager is the last lookup and is reached only
                                                                        // when every earlier view was found. A layout
                                                                        // missing several views reports just the first one
                                                                        // in this order.
                                                                        id = com.renmevik.pay.R.id.viewPager;
                                                                        ViewPager2 viewPager2 = (ViewPager2) rootView2.findViewById(id);
                                                                        if (viewPager2 != null) {
                                                                            // The root is cast to FrameLayout only after all
                                                                            // seventeen lookups succeed, so a root of another
                                                                            // type fails with ClassCastException at this point.
                                                                            return new ActivityHomeBinding((FrameLayout) rootView2, classify2, comeCenter2, ivScanQrCode2, llMenu2, mapView2, menuUser2, parkingPayment2, recyclerView2, refreshLayout2, scrollView2, traffic2, tvDestination2, tvMyCar2, tvOrder2, tvOwnerService2, tvParkingList2, viewPager2);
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
        // getResourceName turns the failing id into its package:type/name form for the message. An
        // id with no resource entry would make it throw Resources.NotFoundException instead.
        missingId = rootView2.getResources().getResourceName(id);
        // Callers of bind, and of both inflate overloads, see this NullPointerException when the
        // layout lacks any of the seventeen views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
