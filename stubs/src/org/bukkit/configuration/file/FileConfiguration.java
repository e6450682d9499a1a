/*
 * Stand-in for the Bukkit server API: a YAML config read by dotted paths, whose missing values come
 * from its defaults. Saving writes only the values, not the defaults, as Bukkit does.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> valores;
	private final Map<String, Object> padroes;

	private FileConfiguration(Map<String, Object> valores, Map<String, Object> padroes) {
		this.valores = valores;
		this.padroes = padroes;
	}

	/** The file's values, if it exists, over the defaults read from padrao, if any. */
	public static FileConfiguration carregar(File arquivo, InputStream padrao) throws IOException {
		Map<String, Object> valores = new LinkedHashMap<>();
		if (arquivo.exists()) {
			try (Reader leitor = Files.newBufferedReader(arquivo.toPath(), StandardCharsets.UTF_8)) {
				valores = ler(leitor);
			}
		}
		return new FileConfiguration(valores, padrao == null ? new LinkedHashMap<String, Object>() : ler(new InputStreamReader(padrao, StandardCharsets.UTF_8)));
	}

	private static Map<String, Object> ler(Reader leitor) {
		Map<String, Object> lido = new Yaml().load(leitor);
		return lido == null ? new LinkedHashMap<String, Object>() : lido;
	}

	@SuppressWarnings("unchecked")
	private static Object procurar(Map<String, Object> raiz, String caminho) {
		Object atual = raiz;
		for (String parte : caminho.split("\\.")) {
			if (!(atual instanceof Map)) {
				return null;
			}
			// Keys are looked up only as strings, so a numeric YAML key such as 10: stays an
			// Integer and is missed; Bukkit turns every key into a string.
			atual = ((Map<String, Object>) atual).get(parte);
		}
		return atual;
	}

	public Object get(String caminho) {
		Object valor = procurar(valores, caminho);
		return valor != null ? valor : procurar(padroes, caminho);
	}

	public String getString(String caminho) {
		Object valor = get(caminho);
		return valor == null ? null : valor.toString();
	}

	public double getDouble(String caminho) {
		Object valor = get(caminho);
		return valor instanceof Number ? ((Number) valor).doubleValue() : 0;
	}

	public long getLong(String caminho) {
		Object valor = get(caminho);
		return valor instanceof Number ? ((Number) valor).longValue() : 0;
	}

	@SuppressWarnings("unchecked")
	public void set(String caminho, Object valor) {
		Map<String, Object> secao = valores;
		String[] partes = caminho.split("\\.");
		for (int i = 0; i < partes.length - 1; i++) {
			Object filho = secao.get(partes[i]);
			if (!(filho instanceof Map)) {
				filho = new LinkedHashMap<String, Object>();
				secao.put(partes[i], filho);
			}
			secao = (Map<String, Object>) filho;
		}
		// A null value is stored as an entry, whereas Bukkit's set removes the key.
		secao.put(partes[partes.length - 1], valor);
	}

	public void save(File arquivo) throws IOException {
		DumperOptions opcoes = new DumperOptions();
		opcoes.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		arquivo.getParentFile().mkdirs();
		String texto = valores.isEmpty() ? "" : new Yaml(opcoes).dump(valores);
		Files.write(arquivo.toPath(), texto.getBytes(StandardCharsets.UTF_8));
	}
}
