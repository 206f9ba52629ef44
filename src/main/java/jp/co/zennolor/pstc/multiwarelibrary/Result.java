/*
 * Holds an operation status plus step counts keyed by a string time stamp, each converted from
 * text to integers as it is added.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Result extends OperationResult<Map<String, List<Integer>>>
{
	public enum Status
	{
		SUCCESS("SUCCESS"),				// 成功時
		FAIL_PARAMETER("FAIL_PARAMETER"),		// パラメータが不正。
		FAIL_NETWORK("FAIL_NETWORK"),			// ネットワークが利用できない。
		FAIL_AUTHORIZATION("FAIL_AUTHORIZATION"),	// ユーザ認証拒否。
		FAIL_NOT_SUPPORTED_DEVICE("FAIL_NOT_SUPPORTED_DEVICE"),	// 機種非対応。
		FAIL_INVALID_REDIRECT_URI("FAIL_INVALID_REDIRECT_URI"), // リダイレクトURIが登録内容と一致しない
		FAIL_OTHER("FAIL_OTHER");				// その他のエラー。

		private final String text;

		Status(String text){
			this.text = text;
		}

		public String getString(){
			return text;
		}

		/**
		 * Matches text exactly against each constant's string, which equals its name; null or
		 * unknown text returns null.
		 */
		public static Status getStatus(String text){
			if (text == null) return null;
			for (Status s : values()) {
				if (s.getString().equals(text)){
					return s;
				}
			}
			return null;
		}

	}
	
	public Result(Status status)
	{
		super(status);
		// Starts as a TreeMap, so keys iterate in string order.
		data = new TreeMap<String, List<Integer>>();
	}
	
	/**
	 * Parses each step with Integer.valueOf, so a non-numeric entry throws NumberFormatException;
	 * for example ["120","0"] stores [120, 0], replacing any list already under that time stamp.
	 */
	public void addData(String timeStamp, List<String> steps)
	{
		List<Integer> datas = new ArrayList<Integer>();
		
		for (String step : steps)
		{
			datas.add(Integer.valueOf(step));
		}
		
		data.put(timeStamp, datas);
	}
	
	/**
	 * Replaces the whole map with a HashMap, so earlier addData entries are dropped and keys no
	 * longer come in sorted order.
	 */
	public void setDataString(Map<String, List<String>> datas)
	{
		Map<String, List<Integer>> result = new HashMap<String, List<Integer>>();
		
		for (Map.Entry<String, List<String>> element : datas.entrySet())
		{
			List<Integer> datss = new ArrayList<Integer>();
			
			for (String steps : element.getValue())
			{
				datss.add(Integer.valueOf(steps));
			}
			
			result.put(element.getKey(), datss);
		}
		
		data = result;
	}
}
