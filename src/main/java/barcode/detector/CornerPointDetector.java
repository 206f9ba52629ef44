/*
 * Finds the four corners of a dark region in a binary image, starting from a small square around a
 * seed point. detect grows that box one side at a time: each side moves out to the first line
 * holding black, then on until a line holds none, and passes repeat until nothing grows. Near each
 * corner of the box it then scans short diagonal lines inward until one hits a black pixel, and
 * computeCorners orders the four hits and shifts each by one pixel. A side reaching the image
 * edge, or a corner with no black pixel, ends in NotFoundException.
 */
package barcode.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

/**
 * Corner Point Detector
 */
public final class CornerPointDetector {

   /**
    * Pixels are read through get(x, y); a set bit counts as black.
    */
   private final BitMatrix image;

   /**
    * 记录图像的宽度
    */
   private final int width;

   /**
    * 记录图像的高度
    */
   private final int height;

   /**
    * 左
    */
   private final int left;

   /**
    * 右
    */
   private final int right;

   /**
    * 上
    */
   private final int top;

   /**
    * 下
    */
   private final int bottom;

   public CornerPointDetector(BitMatrix image) throws NotFoundException {
      // Defaults to a 10-pixel square at the image center; on a 100x100 image halfSize is 5,
      // giving left 45, right 55, top 45, bottom 55.
      this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
   }

   public CornerPointDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
      this.image = image;
      this.height = image.getHeight();
      this.width = image.getWidth();
      int halfSize = initSize / 2;
      this.left = x - halfSize;
      this.right = x + halfSize;
      this.top = y - halfSize;
      this.bottom = y + halfSize;
      // The start square must lie fully inside the image; bottom and right must stay below height
      // and width because they are used directly as pixel indices.
      if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
         throw NotFoundException.getNotFoundInstance();
      }
   }

   private ResultPoint[] computeCorners(ResultPoint a, ResultPoint b, ResultPoint c, ResultPoint d) {

      float ax = a.getX();
      float ay = a.getY();

      float bx = b.getX();
      float by = b.getY();

      float cx = c.getX();
      float cy = c.getY();

      float dx = d.getX();
      float dy = d.getY();

      // a is the bottom-right hit, and the half of the image it lies in picks the one-pixel
      // offsets; the output order is d, b, c, a, that is top-left, bottom-left, top-right,
      // bottom-right.
      if (ax < (width / 2.0F)) {
         return new ResultPoint[]{new ResultPoint(dx - 1, dy + 1), new ResultPoint(bx + 1, by + 1), new ResultPoint(cx - 1, cy - 1), new ResultPoint(ax + 1, ay - 1)};
      } else {
         return new ResultPoint[]{new ResultPoint(dx + 1, dy + 1), new ResultPoint(bx + 1, by - 1), new ResultPoint(cx - 1, cy + 1), new ResultPoint(ax - 1, ay - 1)};
      }
   }

   /**
    * Checks the inclusive range start..end along row offset when horizontal, or along column
    * offset otherwise, returning on the first set bit.
    */
   private boolean containsBlack(int start, int end, int offset, boolean isHorizontal) {
      if (isHorizontal) {
         for (int x = start; x <= end; x++) {
            if (image.get(x, offset)) {
               return true;
            }
         }
      } else {
         for (int y = start; y <= end; y++) {
            if (image.get(offset, y)) {
               return true;
            }
         }
      }
      return false;
   }


   /**
    * <p>Walks along the line from the start point to the end point and returns the first
    * black pixel it hits.</p>
    *
    * @param startX abscissa of start point
    * @param startY ordinate of start point
    * @param endX   abscissa of end point
    * @param endY   ordinate of end point
    * @return {@link ResultPoint} of the first black pixel on the line, or null if there is none
    */
   private ResultPoint findPointOnLine(float startX, float startY, float endX, float endY) {
      // The line is sampled at as many points as its rounded length, start included and end
      // excluded; from (0,8) to (2,10) the length 2.83 rounds to 3, the steps are 2/3, and the
      // samples are (0,8), (1,9), (1,9). A zero length skips the loop and gives null.
      int dx = MathUtils.round(MathUtils.distance(startX, startY, endX, endY));
      float xStep = (endX - startX) / dx;
      float yStep = (endY - startY) / dx;
      for (int i = 0; i < dx; i++) {
         int x = MathUtils.round(startX + i * xStep);
         int y = MathUtils.round(startY + i * yStep);
         if (image.get(x, y)) {
            return new ResultPoint(x, y);
         }
      }
      return null;
   }

   /**
    * The box fields are copied into locals and never changed, so each call starts again from the
    * same square.
    */
   public ResultPoint[] detect() throws NotFoundException {

      int left = this.left;
      int right = this.right;
      int top = this.top;
      int bottom = this.bottom;

      boolean failed = false;
      boolean maxSizeReached = false;

      boolean status = true;
      boolean isRight = false;
      boolean isBottom = false;
      boolean isLeft = false;
      boolean isTop = false;

      // Grow the rectangle outwards while any of its borders still touches a black pixel
      while (status) {
         // status is set again only if some side grows in this pass, so the outer loop ends after
         // a full pass that adds nothing.
         status = false;
         boolean rightBlackPointFound = true;
         // Until a black column is first met (isRight false), the side keeps moving over white
         // columns; after that it stops at the first column with no black, so right ends one past
         // the last black column.
         while ((rightBlackPointFound || !isRight) && right < width) {
            rightBlackPointFound = containsBlack(top, bottom, right, false);
            if (rightBlackPointFound) {
               right++;
               isRight = true;
               status = true;
            } else if (!isRight) {
               right++;
            }
         }

         // Reaching the image edge means the region never closed on this side; the other three
         // sides use the same test.
         if (right >= width) {
            failed = true;
            break;
         }

         boolean bottomBlackPointFound = true;
         while ((bottomBlackPointFound || !isBottom) && bottom < height) {
            bottomBlackPointFound = containsBlack(left, right, bottom, true);
            if (bottomBlackPointFound) {
               bottom += 1;
               isBottom = true;
               status = true;
            } else if (!isBottom) {
               bottom += 1;
            }
         }

         if (bottom >= height) {
            failed = true;
            break;
         }

         boolean leftBlackPointFound = true;
         while ((leftBlackPointFound || !isLeft) && left >= 0) {
            leftBlackPointFound = containsBlack(top, bottom, left, false);
            if (leftBlackPointFound) {
               left--;
               isLeft = true;
               status = true;
            } else if (!isLeft) {
               left--;
            }
         }

         if (left < 0) {
            failed = true;
            break;
         }

         boolean topBlackPointFound = true;
         while ((topBlackPointFound || !isTop) && top >= 0) {
            topBlackPointFound = containsBlack(left, right, top, true);
            if (topBlackPointFound) {
               top -= 1;
               isTop = true;
               status = true;
            } else if (!isTop) {
               top--;
            }
         }

         if (top < 0) {
            failed = true;
            break;
         }
         if (status) {
            maxSizeReached = true;
         }
      }
      if (failed || !maxSizeReached) {
         throw NotFoundException.getNotFoundInstance();
      }
      // maxSize bounds each diagonal search below, with i running from 1 to maxSize - 1.
      int maxSize = right - left;

      ResultPoint z = null;
      // Bottom-left corner: each line runs from (left, bottom - i) to (left + i, bottom) and cuts
      // across the corner, moving one step inward per i, so earlier hits lie nearer the corner.
      for (int i = 1; z == null && i < maxSize; i++) {
         z = findPointOnLine(left, bottom - i, left + i, bottom);
      }
      if (z == null) {
         throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint t = null;
      // Same search at the top-left corner, lines from (left, top + i) to (left + i, top).
      for (int i = 1; t == null && i < maxSize; i++) {
         t = findPointOnLine(left, top + i, left + i, top);
      }
      if (t == null) {
         throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint x = null;
      // Top-right corner, lines from (right, top + i) to (right - i, top).
      for (int i = 1; x == null && i < maxSize; i++) {
         x = findPointOnLine(right, top + i, right - i, top);
      }
      if (x == null) {
         throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint y = null;
      // Bottom-right corner, lines from (right, bottom - i) to (right - i, bottom).
      for (int i = 1; y == null && i < maxSize; i++) {
         y = findPointOnLine(right, bottom - i, right - i, bottom);
      }
      if (y == null) {
         throw NotFoundException.getNotFoundInstance();
      }

      // y, z, x and t become a, b, c and d: bottom-right, bottom-left, top-right and top-left.
      return computeCorners(y, z, x, t);
   }
}
