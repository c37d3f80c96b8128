package br.eng.rod_ar.votofacil.net;

import android.net.http.AndroidHttpClient;

import br.eng.rod_ar.votofacil.utils.DeSerializer;
import br.eng.rod_ar.votofacil.utils.JSONDeSerializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Common utility class for http operations. Provides basic GET and POST request execution
 *
 */
public class HttpOperations {
	/**
	 * Both timeouts are in seconds; createHttpClient multiplies by 1000 to give 40000 ms.
	 */
	private static final int SO_TIMEOUT = 40; 
	private static final int CONNECTION_TIMEOUT = 40;
	private DeSerializer mSerial = new JSONDeSerializer();

	/**
	 * Execute a POST request to target URI. The parameter object will serialized as JSON before sent and the 
	 * response will be deserialized to a object of the type specified as the returnClass parameter
	 */
	protected <T> T post(String uri, Object vo, Class<T> returnClass){
		// Every failure, including serialization and unchecked errors, leaves as APIException, so
		// callers catch one type; one from execute, such as an APITimeoutException, leaves as it is.
		try{
			HttpPost request = new HttpPost(uri);
			StringEntity params = new StringEntity(mSerial.getFromObject(vo), "UTF-8");
			params.setContentType("application/json");
			request.setEntity(params);
			return execute(request, returnClass);
		}catch(UnsupportedEncodingException e){
			throw new APIException(e);
		}catch (IOException e) {
			throw new APIException(e);
		}catch(APIException e){
			throw e;
		}catch(Exception e){
			throw new APIException(e);
		} 
	}
	
	/**
	 * Execute a GET request to target URI. The parameter map will be URL-encoded as the query string and the 
	 * response will be deserialized to a object of the type specified as the returnClass parameter
	 */
	protected <T> T get(String uri, Map<String,String> vo, Class<T> returnClass){
		// A null or empty map sends the URI with no query string; otherwise e.g. {a=1} becomes
		// "?a=1", UTF-8 URL-encoded.
		String params = "";
		if (vo != null && !vo.isEmpty()) {
			List<NameValuePair> qparams = new ArrayList<NameValuePair>();
			for (Map.Entry<String, String> entry : vo.entrySet()) {
				qparams.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
			}
			params = "?" + URLEncodedUtils.format(qparams, "utf-8");
		}  
		// Unlike post, a failure building the request (such as an illegal URI) escapes as a raw
		// exception, not APIException.
		HttpGet request = new HttpGet(uri + params);
		return execute(request, returnClass);
	}
	
	/**
	 * Internal method that executes the http requests, both GET and POST
	 */
	private <T>T execute(HttpUriRequest request, Class<T> cls){
		String response = null;
		HttpClient httpclient = createHttpClient();
		try {
			// Adds the gzip Accept-Encoding header; extractResponse unzips the body when the
			// server used it.
			AndroidHttpClient.modifyRequestToAcceptGzipResponse(request);
			HttpResponse hResponse = httpclient.execute(request);
			response = extractResponse(hResponse);
			return mSerial.getFromString(response, cls);
		} catch (SocketTimeoutException e) {
			throw new APITimeoutException(e);
		} catch (ClientProtocolException e) {
			throw new APIException(e);
		} catch (IOException e) {
			throw new APIException(e);
		} catch (Exception e) {
			throw new APIException(e);
		} finally {
			// Each call has a client of its own, so its connections are closed with it.
			httpclient.getConnectionManager().shutdown();
		}
	}
	
	/**
	 * Method that allows normalization of the response from the http request.
	 */
	protected String normalize(String response) {
		return response;
	}
	
	/**
	 * Method to extract the string response from the http response.
	 */
	private String extractResponse(HttpResponse response) throws IllegalStateException, IOException {
		BufferedReader reader = null;
		String result = null;
		try {
			// Get the response
			HttpEntity respEntity = response.getEntity();
			// InputStreamReader uses the platform default charset, not one from the response
			// headers.
			reader = new BufferedReader(new InputStreamReader(AndroidHttpClient.getUngzippedContent(respEntity)));
			String linha = "";
			StringBuilder resp = new StringBuilder();
			// readLine drops line terminators, so a multi-line body is joined without newlines;
			// fine for JSON, but it alters text that relies on line breaks.
			while ((linha = reader.readLine()) != null) {
				resp.append(linha);
			}
			result = resp.toString();
			result = normalize(result);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * Create an HttpClient to be used for communication. Sets the connection and socket timeout seconds 
	 */
	private HttpClient createHttpClient() {
		HttpClient httpclient = new DefaultHttpClient();
		HttpParams params = httpclient.getParams();
		HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT * 1000);
		HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT * 1000);
		return httpclient;
	}
}
