/*
 * Copies format files into a formats folder under a given storage path. The source is either the
 * app's bundled assets/formats directory or another directory such as a backup, and both copy
 * methods use the same streaming loop. formatsDirOf builds the target folder path that both copy
 * methods write to. getFormatsOutDirPath gives that same layout rooted at the app's files
 * directory. A file with the same name in the target is overwritten, and an I/O failure on one
 * file does not stop the remaining files.
 */
package jp.co.torvora.kazashireader.io;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 設定フォーマットファイルをコピーするクラス
 */
public class AnalyzeFormatFiles {
	/**
	 * アセットフォーマットファイルを個別のファイルフォルダにコピーする。
	 * @param context Context。
	 * @param internalStoragePath Strnig。
	 */
	public static void copy(Context context, String internalStoragePath) {

		// アセットフォルダにアクセス
		AssetManager assets = context.getAssets();

		// フォーマットファイル格納 ベースパス
		String formatsPath = formatsDirOf(internalStoragePath);

		// フォーマットファイル用のフォルダ作成
		File formatsDirectory = new File(formatsPath + File.separator);
		// mkdir creates only the last folder level, so internalStoragePath must already exist;
		// otherwise the folder is not made and every file open below fails.
		if (!formatsDirectory.exists()){
			formatsDirectory.mkdir();
		}

		// If listing the assets fails, the outer catch ends the whole copy with nothing done.
		try {
			// アセットフォルダ内のファイル名を取得
			String[] fileNames = assets.list("formats");

			for (int i = 0 ; i < fileNames.length; i++){

				// フォーマットコピー先のファイル名
				String copyFileName = formatsPath + File.separator + fileNames[i];

				// 各フォーマットリソースのアセットパス
				String fileAssetsPath = "formats" + File.separator + fileNames[i];

				// Both start as null so the finally block closes only the streams that were
				// actually opened.
				InputStream inputStream = null;
				OutputStream outs = null;

				try {
					// 各フォーマットリソース格納バイト列ストリーム生成
					inputStream = assets.open(fileAssetsPath);

					// ファイルコピー先 ストリーム生成
					outs = new FileOutputStream(copyFileName);

					int byteCount = 0;

					// Copies in 1024-byte chunks, so a 2500-byte file is written as 1024, 1024 and
					// 452 bytes; the loop stops when read returns -1 at the end.
					byte[] buf = new byte[1024];

					// 各フォーマットリソース読み取り
					while ((byteCount = inputStream.read(buf)) > 0) {

						outs.write(buf, 0, byteCount);

					}

				} catch (IOException e) {
					
				} finally {
					// 読み取りファイルアクセスクローズ
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (IOException e) {
						}
					}
					// 書き込みファイルアクセスクローズ
					if (outs != null) {
						try {
							outs.close();
						} catch (IOException e) {
						}
					}
				}
			}
		} catch (IOException e) {
		}
	}
	/**
	 * 指定フォルダ内のフォーマットファイルを個別のファイルフォルダにコピーする。
	 * @param context Context。
	 * @param internalStoragePath String
     */
	public static void copy(Context context, String internalStoragePath, String backupFilePath){

		//フォーマットファイル格納 ベースパス
		String formatsPath = formatsDirOf(internalStoragePath);
		File formatsDirectory = new File(formatsPath + File.separator);
		if (!formatsDirectory.exists()) {
			formatsDirectory.mkdir();
		}
		try {
			// ファイル一覧取得
			File[] files = new File(backupFilePath).listFiles();
			// If backupFilePath is not a directory, listFiles returns null, and the exception this
			// raises falls to the outer catch, so nothing is copied.
			for (int i = 0; i < files.length; i++) {
				String FileName  = files[i].getName();
				// フォーマットコピー先のファイル名
				String copyFileName = formatsPath + File.separator + FileName;
				InputStream inputStream = null;
				OutputStream outs = null;try {
								// 各フォーマットリソース格納バイト列ストリーム生成
								inputStream = new FileInputStream(files[i]);
								// ファイルコピー先 ストリーム生成
								outs = new FileOutputStream(copyFileName);
								int byteCount = 0;
								byte[] buf = new byte[1024];
								// 各フォーマットリソース読み取り
								while ((byteCount = inputStream.read(buf)) > 0) {
											outs.write(buf, 0, byteCount);
								}
				} catch (IOException e) {

				} finally {
							// 読み取りファイルアクセスクローズ
							if (inputStream != null) {
									try {
												inputStream.close();
									} catch (IOException e) {
								}
							}
					 // 書き込みファイルアクセスクローズ
					if (outs != null) {
						try {
									outs.close();
								} catch (IOException e) {
								}
					}
				}
			}
		} catch (Exception e) {

		}
	}

	public static String getFormatsOutDirPath(Context context) {
		return context.getFilesDir().getAbsolutePath() + File.separator + "formats";
	}

	public static String formatsDirOf(String internalStoragePath) {
		return internalStoragePath + File.separator + "formats";
	}
}
