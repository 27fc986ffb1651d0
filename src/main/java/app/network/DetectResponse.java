package app.network;

import java.util.List;

/**
 * Language-detection answer as the detection API sends it (filled by Gson):
 * {"data":{"detections":[[{"language":"en","isReliable":false,"confidence":1}]]}}.
 */
public class DetectResponse {
    public Data data;

    public static class Data {
        /**
         * Stays null when the JSON lacks the field, since Gson leaves absent fields unset.
         */
        public List<List<Detection>> detections;
    }

    public static class Detection {
        public String language;
        public boolean isReliable;
        public float confidence;
    }
}
