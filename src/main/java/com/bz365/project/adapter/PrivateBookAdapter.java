/*
 * Lists sectioned items: header rows are bound by convertHead and content rows by convert, with
 * type 1 rows using a process layout and type 2 rows a team layout. Both header and content
 * binding toggle a divider view by row type and position, and type 2 content is drawn as one
 * indented line of title and content.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.beans.PrivateBookBean;
import com.bz365.project.beans.PrivateBookItemBean;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class PrivateBookAdapter extends BaseSectionMultiItemQuickAdapter<PrivateBookBean, BaseViewHolder> {
    public PrivateBookAdapter(int layoutResId, List<PrivateBookBean> data) {
        super(layoutResId, data);
        addItemType(1, R.layout.item_private_book_service_procese);
        addItemType(2, R.layout.item_private_book_service_team);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PrivateBookBean item) {
        // Type 1 headers show the bean's header text with the divider hidden; all other headers
        // show the divider and a fixed title instead of the bean's header.
        if (item.getItemType() == 1){
            helper.setGone(R.id.view,false);
            helper.setText(R.id.tv_title, item.header);
        } else {
            helper.setVisible(R.id.view,true);
            helper.setText(R.id.tv_title, "服务团队");
        }
    }


    @Override
    protected void convert(final BaseViewHolder helper, final PrivateBookBean item) {

        int type = helper.getItemViewType();
        switch (type){
            case 1:

                // The divider is hidden only for the row at layout position 2 and shown for every
                // other type 1 row; headers count toward this position.
                if (helper.getLayoutPosition() == 2){
                    helper.setGone(R.id.view,false);
                } else {
                    helper.setVisible(R.id.view,true);
                }

                PrivateBookItemBean itemBean = item.t;

                SimpleDraweeView draweeView = helper.getView(R.id.icon);

                // Uri.parse receives the icon string as is, so each type 1 item needs a non-null
                // icon.
                draweeView.setImageURI(Uri.parse(itemBean.icon));

                helper.setText(R.id.tv_title, itemBean.title);
                helper.setText(R.id.tv_content, itemBean.content);
                break;
            case 2:

                TextView tv_content = helper.getView(R.id.tv_content);

                tv_content.setText("    "+item.t.title+"："+item.t.content);

                // Type 2 rows show the divider only when their layout position equals the data
                // list size, and hide it otherwise.
                if (helper.getLayoutPosition() == mData.size()){
                    helper.setVisible(R.id.view,true);
                } else {
                    helper.setGone(R.id.view,false);
                }

                break;
            default:
                break;
        }
    }
}
