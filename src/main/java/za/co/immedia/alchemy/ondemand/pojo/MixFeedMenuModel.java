package za.co.immedia.alchemy.ondemand.pojo;

import java.util.List;

import za.co.immedia.alchemy.remote.model.mix.MixContentModel;

/**
 * One page of a feed menu: its segments (the rows) and the number of segments in the whole feed.
 */
public class MixFeedMenuModel {

    private List<Segment> segments;
    private int totalCount;

    public List<Segment> getSegments() {
        return segments;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * A row of the feed: its title, how it shows (displayType), which fields its texts show and its children.
     */
    public static class Segment {

        private String id;
        private String title;
        private int displayType;
        private String inlineTextField1;
        private String inlineTextField2;
        private List<ChildSegment> childSegments;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getDisplayType() {
            return displayType;
        }

        public String getInlineTextField1() {
            return inlineTextField1;
        }

        public String getInlineTextField2() {
            return inlineTextField2;
        }

        public List<ChildSegment> getChildSegments() {
            return childSegments;
        }

        /**
         * An entry of a row: its texts, images and the content item it opens.
         */
        public static class ChildSegment {

            private String id;
            private String title;
            private String description;
            private String thumbImage;
            private String image;
            private MixContentModel item;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getThumbImage() {
                return thumbImage;
            }

            public String getImage() {
                return image;
            }

            public MixContentModel getItem() {
                return item;
            }
        }
    }
}
