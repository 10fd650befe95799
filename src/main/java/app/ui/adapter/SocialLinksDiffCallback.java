/*
 * Tells DiffUtil when two social link entries are the same item, by matching position values, and
 * when their contents are unchanged, by Objects.equals on the models.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;

import java.util.Objects;

public final class SocialLinksDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        SocialLinksModel socialLinksModel = (SocialLinksModel) obj;
        SocialLinksModel socialLinksModel2 = (SocialLinksModel) obj2;
        // Entries with equal positions count as one item even when their other fields differ; the
        // content check then decides whether to rebind.
        return socialLinksModel.getPosition() == socialLinksModel2.getPosition();
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        SocialLinksModel socialLinksModel = (SocialLinksModel) obj;
        SocialLinksModel socialLinksModel2 = (SocialLinksModel) obj2;
        return Objects.equals(socialLinksModel, socialLinksModel2);
    }
}
