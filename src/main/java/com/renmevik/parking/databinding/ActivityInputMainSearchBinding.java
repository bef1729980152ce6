/*
 * Binds the activity_input_main_search layout, whose root is a LinearLayout, to typed fields.
 * These are three FrameLayout containers, three RecyclerViews, a back icon, a city label, a
 * progress bar, a refresh layout and a search view. inflate creates the view tree, and bind
 * resolves the eleven views in field order. The binding is built only when all eleven exist;
 * otherwise bind throws and names the first one missing.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.BaseSmartRefreshLayout;
import com.renmevik.base.widgets.MySearchView;
import com.renmevik.parking.R;

public final class ActivityInputMainSearchBinding implements ViewBinding {
    public final FrameLayout contentFragment;
    public final FrameLayout flPoiSearchLayout;
    public final FrameLayout historyFragment;
    public final RecyclerView historyRecycler;
    public final ImageView iconBack;
    public final TextView locationCity;
    public final RecyclerView poiSearchRecycler;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final BaseSmartRefreshLayout refreshLayout;
    /**
     * Held privately and returned by getRoot typed as LinearLayout, matching the cast in bind.
     */
    private final LinearLayout rootView;
    public final MySearchView searchView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Reached only from bind, once every lookup has returned a non-null view.
     */
    private ActivityInputMainSearchBinding(@NonNull LinearLayout rootView2, @NonNull FrameLayout contentFragment2, @NonNull FrameLayout flPoiSearchLayout2, @NonNull FrameLayout historyFragment2, @NonNull RecyclerView historyRecycler2, @NonNull ImageView iconBack2, @NonNull TextView locationCity2, @NonNull RecyclerView poiSearchRecycler2, @NonNull ProgressBar progressBar2, @NonNull RecyclerView recyclerView2, @NonNull BaseSmartRefreshLayout refreshLayout2, @NonNull MySearchView searchView2) {
        this.rootView = rootView2;
        this.contentFragment = contentFragment2;
        this.flPoiSearchLayout = flPoiSearchLayout2;
        this.historyFragment = historyFragment2;
        this.historyRecycler = historyRecycler2;
        this.iconBack = iconBack2;
        this.locationCity = locationCity2;
        this.poiSearchRecycler = poiSearchRecycler2;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        this.refreshLayout = refreshLayout2;
        this.searchView = searchView2;
    }

    @NonNull
    public static ActivityInputMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the caller must add the returned root to a
        // hierarchy, for example through setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputMainSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached. With attachToParent true, parent.addView adds the root
        // afterwards, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_input_main_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputMainSearchBinding bind(@NonNull View rootView2) {
        String missingId;
        // id tracks the lookup in progress, so the throw at the end names the first missing view
        // in this order. If contentFragment is present but flPoiSearchLayout is absent, the
        // message names flPoiSearchLayout, and the later nine views are never searched.
        int id = com.ganzhou.pelsazo.R.id.contentFragment;
        FrameLayout contentFragment2 = (FrameLayout) rootView2.findViewById(id);
        if (contentFragment2 != null) {
            id = com.ganzhou.pelsazo.R.id.flPoiSearchLayout;
            FrameLayout flPoiSearchLayout2 = (FrameLayout) rootView2.findViewById(id);
            if (flPoiSearchLayout2 != null) {
                id = com.ganzhou.pelsazo.R.id.historyFragment;
                FrameLayout historyFragment2 = (FrameLayout) rootView2.findViewById(id);
                if (historyFragment2 != null) {
                    id = com.ganzhou.pelsazo.R.id.historyRecycler;
                    // Three views share the RecyclerView type, so each cast passes for any
                    // RecyclerView; only the id tells historyRecycler, poiSearchRecycler and
                    // recyclerView apart.
                    RecyclerView historyRecycler2 = (RecyclerView) rootView2.findViewById(id);
                    if (historyRecycler2 != null) {
                        // iconBack, progressBar, recyclerView and refreshLayout take their ids
                        // from com.renmevik.pay.R, the rest from com.ganzhou.pelsazo.R. Each must
                        // match the id in the layout.
                        id = com.renmevik.pay.R.id.iconBack;
                        ImageView iconBack2 = (ImageView) rootView2.findViewById(id);
                        if (iconBack2 != null) {
                            id = com.ganzhou.pelsazo.R.id.locationCity;
                            TextView locationCity2 = (TextView) rootView2.findViewById(id);
                            if (locationCity2 != null) {
                                id = com.ganzhou.pelsazo.R.id.poiSearchRecycler;
                                RecyclerView poiSearchRecycler2 = (RecyclerView) rootView2.findViewById(id);
                                if (poiSearchRecycler2 != null) {
                                    id = com.renmevik.pay.R.id.progressBar;
                                    ProgressBar progressBar2 = (ProgressBar) rootView2.findViewById(id);
                                    if (progressBar2 != null) {
                                        id = com.renmevik.pay.R.id.recyclerView;
                                        RecyclerView recyclerView2 = (RecyclerView) rootView2.findViewById(id);
                                        if (recyclerView2 != null) {
                                            id = com.renmevik.pay.R.id.refreshLayout;
                                            BaseSmartRefreshLayout refreshLayout2 = (BaseSmartRefreshLayout) rootView2.findViewById(id);
                                            if (refreshLayout2 != null) {
                                                id = com.ganzhou.pelsazo.R.id.searchView;
                                                // searchView is checked last. A view with this id
                                                // that is not a MySearchView throws
                                                // ClassCastException at the cast instead of reaching
                                                // the null check.
                                                MySearchView searchView2 = (MySearchView) rootView2.findViewById(id);
                                                if (searchView2 != null) {
                                                    // The root is cast to LinearLayout only here, after
                                                    // all eleven lookups, so a wrong root type shows up
                                                    // as ClassCastException at the very end.
                                                    return new ActivityInputMainSearchBinding((LinearLayout) rootView2, contentFragment2, flPoiSearchLayout2, historyFragment2, historyRecycler2, iconBack2, locationCity2, poiSearchRecycler2, progressBar2, recyclerView2, refreshLayout2, searchView2);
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
        // getResourceName converts the failing id to its package:type/name string. It throws
        // Resources.NotFoundException if the id is not a resource known to these resources.
        missingId = rootView2.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name. For example, a missing search
        // view gives the prefix plus the searchView resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
