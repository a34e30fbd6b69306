/*
 * Filter popup on the razerdp BasePopupWindow that shows five status tags, with values 0 to 4, in
 * a TagFlowLayout. Reset clears the stored text and refreshes the tag layout. Confirm joins the
 * values of the selected tags with commas, passes the result to the registered listener and closes
 * the popup. The constructor looks up views right after super, so the content from
 * onCreateContentView must exist by then.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvatec.tyfpartnerplus.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 达标状态弹窗
 */

public class LevelStatusPopup extends BasePopupWindow {
    private TagFlowLayout tagLayout;
    /**
     * Tag positions from getSelectedList index into this list, so its order decides which value
     * each tag yields.
     */
    private List<StatusType> statusTypes = new ArrayList<StatusType>() {{ //状态类型列表
        add(new StatusType("未达标", 0));
        add(new StatusType("第一阶段达标", 1));
        add(new StatusType("第二阶段达标", 2));
        add(new StatusType("第三阶段达标", 3));
        add(new StatusType("第四阶段达标", 4));
    }};
    private String selectedText = "";//选中的状态类型
    private OnConfirmListener clickListener;

    public LevelStatusPopup(Context context) {
        super(context);
        tagLayout = (TagFlowLayout) findViewById(R.id.tag_status_type);
        initTagAdapter();
        findViewById(R.id.btn_reset).setOnClickListener(view -> { //添加重置按钮点击事件
            selectedText = "";
            tagLayout.onChanged(); //重置选中列表
        });
        findViewById(R.id.btn_chat).setOnClickListener(view -> { //添加确定按钮点击事件
            StringBuilder builder = new StringBuilder();
            selectedText = "";
            // Without a listener the selection is never read, but the popup still runs dismiss().
            if (clickListener != null) { //设置了监听时再获取选中的内容
                // Example: selected positions 0 and 3 build "0,3," and the trailing comma is then
                // cut, giving "0,3". Values follow the set's iteration order, and an empty
                // selection passes an empty string.
                for (int i : tagLayout.getSelectedList()) {
                    builder.append(statusTypes.get(i).getValue()).append(",");
                }
                if (builder.length() > 0) {
                    selectedText = builder.substring(0, builder.length() - 1);
                }
                clickListener.onConfirm(selectedText);
            }
            dismiss();
        });
    }

    private void initTagAdapter() {
        tagLayout.setAdapter(new TagAdapter<StatusType>(statusTypes) {
            @Override
            public View getView(FlowLayout parent, int position, StatusType o) {
                // Inflated against the parent without attaching, so the tag keeps the parent's
                // layout params and the flow layout adds it itself.
                TextView view = (TextView) LayoutInflater.from(LevelStatusPopup.this.getContext()).inflate(R.layout.layout_tag_text, parent, false);
                view.setText(o.getText());
                return view;
            }
        });
    }

    @Override
    public View onCreateContentView() { //初始化弹窗
        return createPopupById(R.layout.layout_level_status_pop);
    }

    public void setClickListener(OnConfirmListener listener) {
        clickListener = listener;
    }

    /** 状态类型实体类 */
    private class StatusType {
        private String text; //按钮上显示的文字
        private int value; //选中后的值

        public StatusType(String text, int value) {
            this.text = text;
            this.value = value;
        }

        public String getText() {
            // Never returns null, so the tag view's setText always receives a string.
            return text == null ? "" : text;
        }

        public void setText(String text) {
            this.text = text == null ? "" : text;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String selectedText);
    }

}
