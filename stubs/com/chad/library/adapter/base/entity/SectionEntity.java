// Replacement for BaseRecyclerViewAdapterHelper (com.github.CymChad), not served here: a list entry that is a section header or a content item.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity {
    public boolean isHeader;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }
}
