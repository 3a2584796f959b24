/*
 * Drives a RecyclerView in one of two fixed forms, chosen by which constructor built it. Form 0
 * lists Verse objects as chapter buttons and colors read ones. Form 1 lists Marketing entries,
 * each with a title and an image that Glide loads. Every override switches on kind, so item count,
 * ids, holder creation and binding always agree on the form. Taps in both forms go to an
 * ActionClickListener that receives this adapter, a form code and the bound holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.model.Verse;
import app.category.ActionClickListener;
import app.marketing.MarketingViewHolder;
import app.verse.actions.ChapterClickListener;

import com.pelralio.R;
import com.pelralio.modelo.Marketing;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterMarketingAdapter extends RecyclerView.Adapter {
    /**
     * Set only by the constructors: 0 for the verse form, 1 for the marketing form; every switch
     * sends any value other than 0 down the marketing path.
     */
    public final int kind;
    public final List items;
    /**
     * Holds the ChapterClickListener in form 0 and the Context in form 1; only the marketing
     * branch of onBindViewHolder reads it, as a Context.
     */
    public final Object extra;

    public ChapterMarketingAdapter(List verses, ChapterClickListener chapterClickListener) {
        super();
        this.kind = 0;
        this.items = verses;
        this.extra = chapterClickListener;
    }

    public ChapterMarketingAdapter(Context context, List list) {
        super();
        this.kind = 1;
        this.items = list;
        this.extra = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                List list = this.items;
                // In the marketing form a null list counts as empty, so no rows show; the verse
                // branch calls size() with no such check.
                if (list != null) {
                    return list.size();
                }
                return 0;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        switch (this.kind) {
            case 0:
                // Verse rows use verseId as their id; marketing rows fall back to the base
                // adapter's default.
                return ((Verse) this.items.get(position)).verseId;
            default:
                return super.getItemId(position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0:
                // The cast relies on onCreateViewHolder having built a ChapterViewHolder under the
                // same kind.
                ChapterViewHolder holder = (ChapterViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Verse verse = (Verse) this.items.get(position);
                // The button label is the verse's number as text, e.g. 5 becomes "5".
                String number = String.valueOf(((Verse) this.items.get(position)).verse);
                TextView button = holder.chapterButton;
                button.setText(number);
                // readState 1 sets the R.color.dourado text color; other values set the unread
                // color, so a reused cell does not keep the read one.
                if (verse.readState == 1) {
                    button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.dourado));
                } else {
                    button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.primary_text_biblia));
                }
                // Code 6 with the chapter holder; the marketing branch passes code 8 with its own
                // holder instead.
                holder.view.setOnClickListener(new ActionClickListener(this, 6, holder));
                return;
            default:
                MarketingViewHolder holder2 = (MarketingViewHolder) viewHolder;
                Marketing marketing = (Marketing) this.items.get(position);
                holder2.titleText.setText(marketing.getTitle());
                Context context = (Context) this.extra;
                // The Glide request is bound to the Context stored in extra and loads the entry's
                // image URL into the row's image view.
                RequestManager requestManager = Glide.with(context);
                String imageUrl = marketing.getImageUrl();
                requestManager.load(imageUrl).into(holder2.imageView);
                holder2.view.setOnClickListener(new ActionClickListener(this, 8, holder2));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_capitulo_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new ChapterViewHolder(view);
            default:
                View marketingView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.marketing_item, viewGroup, false);
                return new MarketingViewHolder(marketingView);
        }
    }
}
