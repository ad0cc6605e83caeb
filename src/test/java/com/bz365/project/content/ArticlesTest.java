/*
 * Drives the article detail screen, which each test opens afresh from a message-centre link
 * through article(). Results are checked on screen with shown() and in StandIn's backend store.
 * When a tap has to reach the backend, the test calls StandIn.await() before it reads the store.
 * The class runs on a 360dp-wide, 2000dp-tall screen.
 */
package com.bz365.project.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.goods.goodsdetail.view.NewGoodsDetailActivity;
import com.bz365.project.activity.magazine.DialogMagazineReplyActivity;
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import backend.StandIn;

/** An article, as its message in the message centre links to it, and its comment threads. */
@Config(qualifiers = "w360dp-h2000dp")
public class ArticlesTest extends Screens {

    private static NewModuleMagazineDetailActivity article() {
        return messageLink("精选文章", "重疾险要买多少保额", NewModuleMagazineDetailActivity.class);
    }

    @Test
    public void articleShowsItsCommentsAndTakesALike() {
        NewModuleMagazineDetailActivity article = article();
        assertTrue(shown(article).contains("讲得很清楚"));
        article.findViewById(R.id.iv_zan).performClick();
        StandIn.await();
        // The cast to List<?> expects the stored likedBy value to be a list; any other type fails
        // here with ClassCastException.
        List<?> likedBy = (List<?>) StandIn.backend().store().find("articles", "bzId", 301).get("likedBy");
        assertTrue(likedBy.contains("10001"));
    }

    @Test
    public void mentionedGoodsShowTheirPictureAndOpenTheirDetail() {
        NewModuleMagazineDetailActivity article = article();
        RecyclerView goods = laidOut(article, R.id.recycleview_magazine_detail_bottom);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // needs the list from laidOut to have its first row bound.
        SimpleDraweeView picture = goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_insurance_pop);
        // The picture is checked by finding its URL in the text of the controller's toString.
        assertTrue(String.valueOf(picture.getController()).contains("https://cdn.insurer.example/goods/1001.png"));
        tapRow(goods, 0);
        next(article, NewGoodsDetailActivity.class);
    }

    @Test
    public void commentThreadTakesAReply() {
        NewModuleMagazineDetailActivity article = article();
        tapText(article, "共2条回复");
        DialogMagazineReplyActivity thread = next(article, DialogMagazineReplyActivity.class);
        assertTrue(shown(thread).contains("写得实在"));
        // This tap opens the reply box before write is given the input and send ids.
        thread.findViewById(R.id.linlay_even).performClick();
        write(R.id.inputTxt, "赞同", R.id.tv_send);
        // The reply is taken to be the last comment in the store's list, and it must name 603 as
        // its parent.
        List<Map<String, Object>> comments = StandIn.backend().store().list("comments");
        assertEquals("603", comments.get(comments.size() - 1).get("parentId"));
    }
}
