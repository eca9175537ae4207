package unnamed;

import java.util.List;

/**
 * The confirmed OCR text of one material, page by page.
 */
public interface ConfirmedOcrText {
    List getPages();

    String getMaterialId();
}
