package app.dash;

import android.net.Uri;
import android.util.Base64;
import android.util.Xml;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.MimeTypes;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ManifestUtil {

    public static Manifest loadManifest(DataSource dataSource, Uri uri) throws IOException {
        DataSourceInputStream inputStream = new DataSourceInputStream(dataSource, new DataSpec(uri));
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, null);
            return parse(parser);
        } catch (XmlPullParserException exception) {
            throw ParserException.createForMalformedManifest(exception.getMessage(), exception);
        } finally {
            inputStream.close();
        }
    }

    public static n_2 loadFormat(DataSource dataSource, Period period) throws IOException {
        AdaptationSet adaptationSet = period.getAdaptationSet(C.TRACK_TYPE_VIDEO);
        if (adaptationSet == null) {
            adaptationSet = period.getAdaptationSet(C.TRACK_TYPE_AUDIO);
            if (adaptationSet == null) {
                return null;
            }
        }
        if (adaptationSet.formats.isEmpty()) {
            return null;
        }
        return new n_2(adaptationSet.formats.get(0));
    }

    private static Manifest parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        Manifest manifest = new Manifest();
        Period period = null;
        AdaptationSet adaptationSet = null;
        String setContentType = null;
        String setMimeType = null;
        String setCodecs = null;
        List<DrmInitData.SchemeData> setSchemeDatas = new ArrayList<>();
        List<DrmInitData.SchemeData> representationSchemeDatas = null;
        String schemeType = null;
        Format.Builder representation = null;
        String representationMimeType = null;
        String representationCodecs = null;
        UUID protectionUuid = null;
        byte[] protectionData = null;
        boolean inProtection = false;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if (name.equals("Period")) {
                    period = new Period();
                    manifest.periods.add(period);
                } else if (name.equals("AdaptationSet") && period != null) {
                    adaptationSet = new AdaptationSet();
                    setContentType = parser.getAttributeValue(null, "contentType");
                    setMimeType = parser.getAttributeValue(null, "mimeType");
                    setCodecs = parser.getAttributeValue(null, "codecs");
                    setSchemeDatas = new ArrayList<>();
                    schemeType = null;
                } else if (name.equals("ContentProtection")) {
                    inProtection = true;
                    protectionUuid = null;
                    protectionData = null;
                    String schemeIdUri = parser.getAttributeValue(null, "schemeIdUri");
                    if (schemeIdUri != null) {
                        schemeIdUri = schemeIdUri.toLowerCase();
                        if (schemeIdUri.equals("urn:mpeg:dash:mp4protection:2011")) {
                            schemeType = parser.getAttributeValue(null, "value");
                        } else if (schemeIdUri.startsWith("urn:uuid:")) {
                            protectionUuid = UUID.fromString(schemeIdUri.substring("urn:uuid:".length()));
                        }
                    }
                } else if (inProtection && (name.equals("pssh") || name.endsWith(":pssh"))) {
                    String text = parser.nextText();
                    if (text != null && !text.trim().isEmpty()) {
                        protectionData = Base64.decode(text.trim(), Base64.DEFAULT);
                    }
                } else if (name.equals("Representation") && adaptationSet != null) {
                    representationSchemeDatas = new ArrayList<>();
                    representationMimeType = valueOr(parser.getAttributeValue(null, "mimeType"), setMimeType);
                    representationCodecs = valueOr(parser.getAttributeValue(null, "codecs"), setCodecs);
                    representation = new Format.Builder()
                            .setId(parser.getAttributeValue(null, "id"))
                            .setContainerMimeType(representationMimeType)
                            .setSampleMimeType(sampleMimeType(representationMimeType, representationCodecs))
                            .setCodecs(representationCodecs)
                            .setPeakBitrate(intAttribute(parser, "bandwidth"))
                            .setWidth(intAttribute(parser, "width"))
                            .setHeight(intAttribute(parser, "height"));
                }
            } else if (event == XmlPullParser.END_TAG) {
                if (name.equals("ContentProtection")) {
                    inProtection = false;
                    if (protectionUuid != null) {
                        DrmInitData.SchemeData schemeData = new DrmInitData.SchemeData(protectionUuid, MimeTypes.VIDEO_MP4, protectionData);
                        if (representationSchemeDatas != null) {
                            representationSchemeDatas.add(schemeData);
                        } else {
                            setSchemeDatas.add(schemeData);
                        }
                    }
                } else if (name.equals("Representation") && representation != null) {
                    List<DrmInitData.SchemeData> schemeDatas = new ArrayList<>(setSchemeDatas);
                    schemeDatas.addAll(representationSchemeDatas);
                    if (!schemeDatas.isEmpty()) {
                        representation.setDrmInitData(new DrmInitData(schemeType, schemeDatas));
                    }
                    adaptationSet.formats.add(representation.build());
                    if (adaptationSet.type == C.TRACK_TYPE_UNKNOWN) {
                        adaptationSet.type = trackType(setContentType, representationMimeType, representationCodecs);
                    }
                    representation = null;
                    representationSchemeDatas = null;
                } else if (name.equals("AdaptationSet") && adaptationSet != null) {
                    if (adaptationSet.type == C.TRACK_TYPE_UNKNOWN) {
                        adaptationSet.type = trackType(setContentType, setMimeType, setCodecs);
                    }
                    period.adaptationSets.add(adaptationSet);
                    adaptationSet = null;
                } else if (name.equals("Period")) {
                    period = null;
                }
            }
            event = parser.next();
        }
        return manifest;
    }

    private static String valueOr(String value, String fallback) {
        return value != null ? value : fallback;
    }

    private static int intAttribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? Format.NO_VALUE : Integer.parseInt(value);
    }

    private static String sampleMimeType(String mimeType, String codecs) {
        if (codecs != null) {
            String video = MimeTypes.getVideoMediaMimeType(codecs);
            if (video != null) {
                return video;
            }
            String audio = MimeTypes.getAudioMediaMimeType(codecs);
            if (audio != null) {
                return audio;
            }
        }
        return mimeType;
    }

    private static int trackType(String contentType, String mimeType, String codecs) {
        if ("video".equals(contentType)) {
            return C.TRACK_TYPE_VIDEO;
        }
        if ("audio".equals(contentType)) {
            return C.TRACK_TYPE_AUDIO;
        }
        if ("text".equals(contentType)) {
            return C.TRACK_TYPE_TEXT;
        }
        int type = mimeType == null ? C.TRACK_TYPE_UNKNOWN : MimeTypes.getTrackType(mimeType);
        if (type == C.TRACK_TYPE_UNKNOWN && codecs != null) {
            type = MimeTypes.getTrackType(sampleMimeType(null, codecs));
        }
        return type;
    }

    public static final class Manifest {
        public final List<Period> periods = new ArrayList<>();

        public Period getPeriod(int index) {
            return periods.get(index);
        }
    }

    public static final class Period {
        public final List<AdaptationSet> adaptationSets = new ArrayList<>();

        public AdaptationSet getAdaptationSet(int type) {
            for (AdaptationSet adaptationSet : adaptationSets) {
                if (adaptationSet.type == type) {
                    return adaptationSet;
                }
            }
            return null;
        }
    }

    public static final class AdaptationSet {
        public int type = C.TRACK_TYPE_UNKNOWN;
        public final List<Format> formats = new ArrayList<>();
    }
}
