package com.garmedor.translate.all.voice.translator.constants;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import common.CollapseListener;
import common.ExpandListener;

import app.ui.StyleableIds;

/**
 * Vertical LinearLayout; the listener and renderer setters keep nothing, so callers get no
 * callbacks.
 */
public class ExpandableLayout extends LinearLayout {
    public List<Object> sections;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        // Starts empty; nothing in this class adds to it.
        sections = new ArrayList<Object>();

        // Read the custom attributes; the values are not used
        TypedArray attributes = null;
        // Recycled in finally so the TypedArray is released even if a read throws.
        try {
            attributes = context.obtainStyledAttributes(attrs, StyleableIds.flexboxLayout_layout);
            attributes.getResourceId(1, 0);
            attributes.getResourceId(0, 0);
            LayoutInflater.from(context);
        } finally {
            if (attributes != null) {
                attributes.recycle();
            }
        }
    }

    /**
     * Returns the list of sections.
     *
     * @return A List of section objects.
     */
    public List<Object> getSections() {
        // Returns the live list, not a copy; callers' changes show here.
        return sections;
    }

    /**
     * Accepts a collapse listener; it is not used.
     *
     * @param collapseListener The listener object.
     */
    public <P> void setCollapseListener(CollapseListener<P> collapseListener) {
    }

    /**
     * Accepts an expand listener; it is not used.
     *
     * @param expandListener The listener object.
     */
    public <P> void setExpandListener(ExpandListener<P> expandListener) {
    }

    /**
     * Accepts a renderer; it is not used.
     *
     * @param renderer The renderer object
     */
    public void setRenderer(SectionRenderer renderer) {

    }

    /**
     * Renderer type accepted by {@link #setRenderer(SectionRenderer)}.
     */
    public interface SectionRenderer<P, C> {

    }
}
