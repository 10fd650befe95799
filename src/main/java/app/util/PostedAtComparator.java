/*
 * Orders LiveChatModel objects by postedAt. Each value is turned into a string, passed through
 * ImageLoader.formatTimestamp, parsed with the caller's SimpleDateFormat, and the two dates are
 * compared.
 */
package app.util;

import com.tornevo.core.model.LiveChatModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class PostedAtComparator implements Comparator {
    /**
     * Must parse what formatTimestamp returns; this one instance is reused by every compare call.
     */
    public final SimpleDateFormat format;

    public PostedAtComparator(SimpleDateFormat simpleDateFormat) {
        this.format = simpleDateFormat;
    }

    @Override
    public final int compare(Object first, Object second) {
        LiveChatModel liveChatModel = (LiveChatModel) first;
        LiveChatModel liveChatModel2 = (LiveChatModel) second;
        try {
            // If either parse fails, both values are parsed again one at a time. An unparseable
            // value then sorts before a parseable one, and two unparseable values compare equal; a
            // failed first against a good second gives -1.
            return this.format.parse(ImageLoader.formatTimestamp(String.valueOf(liveChatModel.getPostedAt()))).compareTo(this.format.parse(ImageLoader.formatTimestamp(String.valueOf(liveChatModel2.getPostedAt()))));
        } catch (ParseException parseException) {
            parseException.printStackTrace();
            Date firstDate = parseOrNull(liveChatModel);
            Date secondDate = parseOrNull(liveChatModel2);
            if (firstDate == null) {
                return secondDate == null ? 0 : -1;
            }
            return secondDate == null ? 1 : firstDate.compareTo(secondDate);
        }
    }

    private Date parseOrNull(LiveChatModel model) {
        try {
            return this.format.parse(ImageLoader.formatTimestamp(String.valueOf(model.getPostedAt())));
        } catch (ParseException parseException) {
            return null;
        }
    }

}
