/*
 * Connects DressDetailActivity's annotated view fields to views found in a source. bind looks up
 * each id, requires it to exist and casts it to the field's type. unbind clears exactly the same
 * fields, so the two lists must change together.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;

public class DressDetailActivity$$ViewBinder<T extends DressDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local reused for every lookup; each pair of lines finds a view and then assigns it.
        View view;
        // findRequiredView fails, naming the field in its description, when the id is absent, so
        // the layout must contain every id listed here.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        // castView converts the found view to the field's declared type, passing the id and
        // description so a type mismatch can be reported.
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.dress_name, "field 'mDressName'");
        target.mDressName = finder.castView(view, R.id.dress_name, "field 'mDressName'");
        view = finder.findRequiredView(source, R.id.dress_area, "field 'mDressArea'");
        target.mDressArea = finder.castView(view, R.id.dress_area, "field 'mDressArea'");
        view = finder.findRequiredView(source, R.id.dress_type, "field 'mDressType'");
        target.mDressType = finder.castView(view, R.id.dress_type, "field 'mDressType'");
        view = finder.findRequiredView(source, R.id.dress_number, "field 'mDressNumber'");
        target.mDressNumber = finder.castView(view, R.id.dress_number, "field 'mDressNumber'");
        view = finder.findRequiredView(source, R.id.dress_factory_number, "field 'mDressFactoryNumber'");
        target.mDressFactoryNumber = finder.castView(view, R.id.dress_factory_number, "field 'mDressFactoryNumber'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    /**
     * Drops every reference that bind set, so the activity no longer holds its views.
     */
    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.mDressName = null;
        target.mDressArea = null;
        target.mDressType = null;
        target.mDressNumber = null;
        target.mDressFactoryNumber = null;
        target.mRecyclerView = null;
    }
}
