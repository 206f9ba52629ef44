// Stand-in for the native check-up sheet reader that KzshAnalyzer loads (libCrypto, libreceiptocr, libImageUtil, libKzshAnalyticalEngine, libKzshAnalyzer): a Robolectric shadow of its native methods that reads the frame as Shift_JIS text lines "label value" for the labels of the format file.
package stubs.ocr;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisInfo;
import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisItemInfo;
import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisValueInfo;
import jp.co.torvora.kazashireader.jni.KzshAnalyzer;

/**
 * The engine's states follow KzshAnalyzer's constants: idle (0) until InitKzshReader, paused (1), reading (2).
 * A frame is read only while reading; each line whose first word is a label of the format file becomes one
 * recognised item (large item name = label, first value = the rest of the line). Tests hand frames to the
 * app through the camera (Robolectric's ShadowCamera.invokePreviewCallback).
 */
@Implements(value = KzshAnalyzer.class, isInAndroidSdk = false)
public class ShadowKzshAnalyzer {

    private static final Charset SJIS = Charset.forName("SJIS");

    private static int state = KzshAnalyzer.KZSH_ANLZR_STATE_IDLE;
    private static List<String> labels = new ArrayList<>();

    /** The native libraries are not loaded: this class stands in for them. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Resetter
    public static void reset() {
        state = KzshAnalyzer.KZSH_ANLZR_STATE_IDLE;
        labels = new ArrayList<>();
    }

    /** Frame bytes that carry the given sheet lines, as the camera would hand them to the reader. */
    public static byte[] frame(String... lines) {
        return String.join("\n", lines).getBytes(SJIS);
    }

    @Implementation
    protected static int InitKzshReader(String readText, String pkg, KzshAnalysisInfo analysisInfo, int upsideDown) {
        List<String> read = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(readText), java.nio.charset.StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    read.add(line.trim());
                }
            }
        } catch (IOException | RuntimeException e) {
            return -1;
        }
        labels = read;
        state = KzshAnalyzer.KZSH_ANLZR_STATE_PAUSE;
        return 0;
    }

    @Implementation
    protected static int StartKzshAnalyze() {
        if (state == KzshAnalyzer.KZSH_ANLZR_STATE_IDLE) {
            return -1;
        }
        state = KzshAnalyzer.KZSH_ANLZR_STATE_EXEC;
        return 0;
    }

    @Implementation
    protected static int PauseKzshAnalyze() {
        if (state == KzshAnalyzer.KZSH_ANLZR_STATE_EXEC) {
            state = KzshAnalyzer.KZSH_ANLZR_STATE_PAUSE;
        }
        return 0;
    }

    @Implementation
    protected static int FinalKzshReader() {
        state = KzshAnalyzer.KZSH_ANLZR_STATE_IDLE;
        return 0;
    }

    @Implementation
    protected static int GetKzshEngineState() {
        return state;
    }

    @Implementation
    protected static int GetGroupNum() {
        return 0;
    }

    @Implementation
    protected static int SetGroupNum(int testGroupNum, KzshAnalysisInfo analysisInfo) {
        return 0;
    }

    @Implementation
    protected static int reAnlyzItem(int itemNum) {
        return 0;
    }

    @Implementation
    protected static int execKzshReader(int format, byte[] nv21Buf, int width, int height, int preXpos, int postXpos,
                                        int preSaturationThreshold, int upsidedown, KzshAnalysisInfo analysisInfo) {
        if (state != KzshAnalyzer.KZSH_ANLZR_STATE_EXEC) {
            return -9;
        }
        List<KzshAnalysisItemInfo> items = new ArrayList<>();
        for (String line : new String(nv21Buf, SJIS).split("\n")) {
            String[] parts = line.trim().split("\\s+", 2);
            if (parts.length == 2 && labels.contains(parts[0])) {
                KzshAnalysisItemInfo item = new KzshAnalysisItemInfo();
                KzshAnalysisValueInfo value = new KzshAnalysisValueInfo();
                set(value, "sjisValue", parts[1].trim().getBytes(SJIS));
                set(item, "sjisItemNameLarge", parts[0].getBytes(SJIS));
                for (int i = 1; i <= 5; i++) {
                    set(item, "valueInfo" + i, i == 1 ? value : new KzshAnalysisValueInfo());
                }
                set(item, "completed", 1);
                set(item, "itemAnalyzeState", KzshAnalyzer.ITEM_ANALYZER_STATE_ANALYZE_SUCCESS);
                items.add(item);
            }
        }
        set(analysisInfo, "rcgItems", items.toArray(new KzshAnalysisItemInfo[0]));
        set(analysisInfo, "totalRcgNum", items.size());
        return 0;
    }

    /** The native side fills the Java objects' private fields, as JNI does. */
    private static void set(Object target, String name, Object value) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
